package com.torritra.models.survey

data class Option(
    val id: Int? = null,
    val value: String? = null,
    @set:JvmName("assignSelected") var isSelected: Boolean = false
) {
    // The question screen toggles an option through this method.
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
