package com.torritra.models.chat

data class ChatUserRequest(
    var input: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
