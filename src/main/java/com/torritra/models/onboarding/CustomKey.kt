package com.torritra.models.onboarding

// Map key for sub-fields (equality on both ids). Fields plus getters: callers use both
// key.parentId and key.getParentId().
data class CustomKey(
    @JvmField var optionId: String? = null,
    @JvmField var parentId: String? = null
) {
    fun getOptionId(): String? = optionId

    fun getParentId(): String? = parentId
}
