package com.torritra.models.statecall

import java.io.Serializable

data class ShowProfileItem(
    val mongodbId: String? = null
) : Serializable
