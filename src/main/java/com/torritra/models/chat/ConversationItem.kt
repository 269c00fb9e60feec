package com.torritra.models.chat

import java.util.Date

data class ConversationItem(
    val id: String? = null,
    val info: String? = null,
    val mediaId: String? = null,
    val mediaProvider: String? = null,
    val selfSender: Boolean? = null,
    val sender: Attendees? = null,
    val createdAt: Date = Date(),
    var localMessageType: Int? = null
)
