package com.torritra.models.chat

data class SetReactionResponse(
    val messageId: String? = null,
    val reaction: String? = null,
    val count: Int? = null
)
