package com.torritra.models.onboarding

data class Country(
    var dialCode: String? = null,
    var isSelected: Boolean = false
)
