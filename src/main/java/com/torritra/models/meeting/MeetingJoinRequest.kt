package com.torritra.models.meeting

data class MeetingJoinRequest(
    var meetingId: String? = null
)
