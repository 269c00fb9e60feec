package com.torritra.models.dorteRex

// Parameter order is the one ExhibitorTeamMemberQuery passes positionally. No caller reads the
// member entries, so their type is left open.
data class ExhibitorTeamMemberResponse(
    val id: Int? = null,
    val members: List<Any>? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val totalCount: Int? = null
)
