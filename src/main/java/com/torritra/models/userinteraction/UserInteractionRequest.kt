package com.torritra.models.userinteraction

data class UserInteractionRequest(
    var roomId: String? = null,
    var roomChannelId: String? = null,
    var targetId: String? = null,
    var action: String? = null,
    var meeting_id: String? = null,
    var webinarId: String? = null
)
