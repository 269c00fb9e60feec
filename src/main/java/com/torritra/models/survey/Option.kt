package com.torritra.models.survey

data class Option(
    val id: Int? = null,
    val value: String? = null,
    var isSelected: Boolean = false
)
