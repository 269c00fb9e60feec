package com.torritra.models.navigate

data class Look(
    val lookingFor: List<String>? = null
)
