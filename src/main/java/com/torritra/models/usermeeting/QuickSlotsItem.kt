package com.torritra.models.usermeeting

data class QuickSlotsItem(
    var meetingStartTimeMilli: String? = null,
    var meetingEndTimeMilli: String? = null
)
