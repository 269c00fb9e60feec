package com.torritra.models.chat

data class DeleteChatRequest(
    var chatIds: List<String?>? = null
)
