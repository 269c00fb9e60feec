package com.torritra.models.chat

data class ChatMessagesResponse(
    val list: List<ConversationItem>? = null,
    val totalPages: Int? = null
)
