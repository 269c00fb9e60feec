package com.torritra.models.meeting

// Constructor order is the order MeetingJoinQueryCallable passes the stored columns in.
data class MeetingJoinResponse(
    var id: String? = null,
    var channelUserScreenShareToken: String? = null,
    var channelUserToken: String? = null,
    var channelUserTokenExpiryMilli: String? = null,
    var timerEndTimeMilli: Long? = null,
    var slotDuration: String? = null
)
