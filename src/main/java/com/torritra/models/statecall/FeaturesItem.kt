package com.torritra.models.statecall

import java.io.Serializable

data class FeaturesItem(
    val name: String? = null,
    val type: String? = null,
    val isActive: String? = null
) : Serializable
