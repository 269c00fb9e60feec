package com.torritra.models.quiz

/** A choice of a quiz question; id -1 is the "Other" choice, whose text the user types. */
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
