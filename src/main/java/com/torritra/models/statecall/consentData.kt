package com.torritra.models.statecall

import java.io.Serializable

data class consentData(
    val label: String? = null,
    val link: String? = null
) : Serializable
