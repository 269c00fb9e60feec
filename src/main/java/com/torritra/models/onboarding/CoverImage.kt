package com.torritra.models.onboarding

// Fields plus accessor functions: some Kotlin callers read image.name / image.isTemplateType,
// others call getName() / isTemplateType().
data class CoverImage(
    @JvmField var name: String? = null,
    // "DEFAULT" for a built-in template image.
    @JvmField var isTemplateType: String? = null
) {
    fun getName(): String? = name

    fun isTemplateType(): String? = isTemplateType
}
