package com.torritra.models.statecall

import java.io.Serializable

// The invoice screen's title and subtitle, under the server's label keys.
data class Translation(
    val INVOICE_TITLE: String? = null,
    val INVOICE_SUBTITLE: String? = null
) : Serializable
