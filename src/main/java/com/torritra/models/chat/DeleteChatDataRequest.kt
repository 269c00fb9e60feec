package com.torritra.models.chat

data class DeleteChatDataRequest(
    var chatId: String? = null
)
