package com.torritra.models.dorteRex

// Parameter order is the one GetQnAQuestionsQueryCallable passes positionally.
data class GetQnAQuestionsResponse(
    val id: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val list: List<ListItem>? = null,
    val isAnonymous: Boolean? = null
)
