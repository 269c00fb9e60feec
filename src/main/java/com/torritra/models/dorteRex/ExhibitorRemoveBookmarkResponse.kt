package com.torritra.models.dorteRex

// Same shape as ExhibitorBookmarkResponse: the add and remove calls answer alike.
data class ExhibitorRemoveBookmarkResponse(
    val id: Int? = null,
    val isActive: Boolean? = null,
    val _id: String? = null
)
