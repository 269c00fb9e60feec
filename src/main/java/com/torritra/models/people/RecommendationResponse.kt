package com.torritra.models.people

data class RecommendationResponse(
    var id: Int? = null,
    var showGreenDot: String? = null,
    // Stored as JSON text; no caller reads the items, so their type is left open.
    var recommendation: List<Any>? = null
)
