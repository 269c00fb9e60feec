package com.torritra.models.chat

data class UsersRequest(
    var input: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
