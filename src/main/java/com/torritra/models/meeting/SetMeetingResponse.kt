package com.torritra.models.meeting

data class SetMeetingResponse(
    var meetingStartTime: Long? = null,
    var meetingEndTime: Long? = null
)
