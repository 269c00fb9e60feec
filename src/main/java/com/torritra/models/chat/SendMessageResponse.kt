package com.torritra.models.chat

data class SendMessageResponse(
    val chatId: String? = null,
    val messageId: String? = null
)
