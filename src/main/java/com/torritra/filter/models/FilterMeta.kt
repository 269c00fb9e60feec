package com.torritra.filter.models

data class FilterMeta(
    val sNo: Int = 0,
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val eventId: String? = null,
    val section: String? = null,
    val module: String? = null,
    var isSelected: Boolean? = null
)
