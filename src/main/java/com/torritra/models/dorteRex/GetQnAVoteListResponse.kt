package com.torritra.models.dorteRex

// Both lists share one element type in QnaVoteListQueryCallable; no caller reads the entries.
data class GetQnAVoteListResponse(
    val id: Int? = null,
    val total: Int? = null,
    val totalPages: Int? = null,
    val list: List<Any>? = null,
    val sessionQnAVoteList: List<Any>? = null
)
