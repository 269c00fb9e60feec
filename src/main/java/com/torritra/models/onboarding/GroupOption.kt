package com.torritra.models.onboarding

data class GroupOption(
    var fieldName: String? = null,
    var fieldType: Int? = null,
    // "YES" when required.
    var isRequired: String? = null
)
