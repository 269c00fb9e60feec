package com.torritra.models.meeting

data class MeetingInteractionRequest(
    var meetingId: String? = null,
    var status: String? = null,
    var reason: String? = null,
    var acceptAnyway: String? = null
)
