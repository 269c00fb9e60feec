package com.torritra.models.lounge

data class LoungeRequest(
    var input: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null,
    /** The organisations picked in the lounge's filter; empty or null keeps every table. */
    var organisationIds: List<String>? = null
)
