package com.torritra.models.userinteraction

data class UserInteractionRequest(
    var roomId: String? = null,
    var roomChannelId: String? = null,
    var targetId: String? = null,
    var action: String? = null,
    var meeting_id: String? = null,
    var webinarId: String? = null,
    // A note's subject (type ATTENDEE, SPEAKER or AGENDA, and typeId) and its text, for notes/add.
    var type: String? = null,
    var typeId: String? = null,
    var note: String? = null
)
