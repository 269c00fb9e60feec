package com.torritra.models.dorteRex

data class GroupChatListResponse(
    val messages: ArrayList<MessagesItem>? = null,
    val totalPages: Int? = null
)
