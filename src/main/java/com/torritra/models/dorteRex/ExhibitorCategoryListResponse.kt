package com.torritra.models.dorteRex

// No caller reads the list entries, so their type is left open.
data class ExhibitorCategoryListResponse(
    val id: Int? = null,
    val list: List<Any>? = null
)
