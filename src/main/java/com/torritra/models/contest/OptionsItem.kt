package com.torritra.models.contest

data class OptionsItem(
    var id: String? = null,
    var title: String? = null,
    var isChecked: String? = null,
    var isCorrectAnswer: String? = null,
    var isSelected: Boolean = false
)
