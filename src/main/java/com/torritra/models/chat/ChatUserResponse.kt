package com.torritra.models.chat

data class ChatUserResponse(
    val list: List<Attendees>? = null,
    val totalPages: Int? = null
)
