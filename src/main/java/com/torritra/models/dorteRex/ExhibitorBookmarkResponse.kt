package com.torritra.models.dorteRex

data class ExhibitorBookmarkResponse(
    val id: Int? = null,
    val isActive: Boolean? = null,
    val _id: String? = null
)
