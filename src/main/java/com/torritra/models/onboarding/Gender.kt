package com.torritra.models.onboarding

// A selectable option. Fields plus getters: callers use both gender.name and gender.getName().
data class Gender(
    @JvmField var name: String? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false,
    @JvmField var parentId: String? = null,
    @JvmField var optionId: String? = null
) {
    fun getName(): String? = name

    fun getParentId(): String? = parentId

    fun getOptionId(): String? = optionId
}
