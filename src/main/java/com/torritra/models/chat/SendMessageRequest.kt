package com.torritra.models.chat

data class SendMessageRequest(
    var chatId: String? = null,
    var targetId: String? = null,
    var info: String? = null,
    var mediaId: String? = null,
    var mediaProvider: String? = null
)
