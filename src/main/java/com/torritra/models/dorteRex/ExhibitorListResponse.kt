package com.torritra.models.dorteRex

// Parameter order is the one ExhibitorListQuery passes positionally.
data class ExhibitorListResponse(
    val id: Int? = null,
    val exhibitors: ArrayList<ExhibitorsItem>? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val globalConsent: String? = null
)
