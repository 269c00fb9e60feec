package com.torritra.models.onboarding

// Text length limits, sent as numeric strings.
data class Length(
    var min: String? = null,
    var max: String? = null
)
