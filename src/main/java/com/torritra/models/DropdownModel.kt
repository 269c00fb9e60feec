package com.torritra.models

data class DropdownModel(
    var dropdownItem: String = "",
    var isSelected: Boolean = false
)
