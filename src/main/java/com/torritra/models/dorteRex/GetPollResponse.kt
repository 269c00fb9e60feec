package com.torritra.models.dorteRex

// Parameter order is the one GetPollCallable passes positionally.
data class GetPollResponse(
    val id: Int? = null,
    val pollList: List<PollListItem>? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null
)
