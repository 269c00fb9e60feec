package com.torritra.models.chat

data class ChatMessagesRequest(
    var chatId: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
