package com.torritra.models.chat

data class SetReactionRequest(
    var messageId: String? = null,
    var reaction: String? = null
)
