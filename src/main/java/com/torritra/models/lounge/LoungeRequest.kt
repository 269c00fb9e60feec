package com.torritra.models.lounge

data class LoungeRequest(
    var input: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
