package com.torritra.models.meeting

data class MeetingResponse(
    var id: String? = null,
    var meetings: Meetings? = null
)
