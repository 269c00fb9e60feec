package com.torritra.models.onboarding

data class Language(
    var id: String? = null,
    var shortCode: String? = null,
    var nativeName: String? = null
)
