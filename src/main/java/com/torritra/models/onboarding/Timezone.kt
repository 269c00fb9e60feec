package com.torritra.models.onboarding

// Fields plus getters: callers use both timezone.name and timezone.getName().
data class Timezone(
    @JvmField var name: String? = null,
    @JvmField var description: String? = null,
    var isSelected: Boolean = false
) {
    fun getName(): String? = name

    fun getDescription(): String? = description
}
