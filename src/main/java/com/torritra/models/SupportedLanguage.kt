package com.torritra.models

import com.torritra.models.onboarding.Language

data class SupportedLanguage(
    val supportedLanguages: List<Language>? = null
)
