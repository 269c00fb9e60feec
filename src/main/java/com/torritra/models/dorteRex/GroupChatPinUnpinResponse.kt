package com.torritra.models.dorteRex

data class GroupChatPinUnpinResponse(
    val messageId: String? = null,
    val isPinned: Boolean? = null
)
