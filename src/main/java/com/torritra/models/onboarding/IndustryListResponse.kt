package com.torritra.models.onboarding

data class IndustryListResponse(
    var lookingFor: List<IndustryItem?>? = null,
    var interests: List<IndustryItem?>? = null
)
