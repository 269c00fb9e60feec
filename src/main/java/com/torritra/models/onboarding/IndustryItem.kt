package com.torritra.models.onboarding

data class IndustryItem(
    var name: String? = null,
    var selected: Boolean? = null
)
