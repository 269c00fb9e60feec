package com.torritra.models.dorteRex

// Request body of the chat calls (send, list, delete, pin/unpin).
data class LiveChatRequest(
    var moduleId: Int? = null,
    var type: String? = null,
    var messageId: String? = null,
    var action: String? = null,
    // A message sent: its text and, for a GIF, the media's id and provider ("" for none).
    var message: String? = null,
    var mediaId: String? = null,
    var mediaProvider: String? = null,
    // The page of the chat's list asked for.
    var currentPage: Int? = null
)
