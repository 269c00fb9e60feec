package com.torritra.models.session

data class SessionFilterResponse(
    val id: Int? = null,
    val total: Int? = null,
    val tags: List<String>? = null
)
