package com.torritra.models.dorteRex

data class GroupChatDeleteResponse(
    val messageId: String? = null
)
