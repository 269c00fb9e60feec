package com.torritra.models.onboarding

data class IndustryListResponse(
    var lookingFor: List<IndustryItem?>? = null,
    var interests: List<IndustryItem?>? = null,
    // The event's industries (getIndustries).
    var industry: List<IndustryItem?>? = null
)
