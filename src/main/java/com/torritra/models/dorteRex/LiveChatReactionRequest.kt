package com.torritra.models.dorteRex

data class LiveChatReactionRequest(
    var moduleId: Int? = null,
    var type: String? = null,
    var messageId: String? = null,
    var reactionType: String? = null
)
