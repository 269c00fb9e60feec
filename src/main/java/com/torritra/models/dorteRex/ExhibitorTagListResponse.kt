package com.torritra.models.dorteRex

// No caller reads the list entries, so their type is left open.
data class ExhibitorTagListResponse(
    val id: Int? = null,
    val list: List<Any>? = null
)
