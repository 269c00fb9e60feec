package com.torritra.models.usermeeting

data class UserMeetingResponse(
    val quickSlots: List<QuickSlotsItem>? = null
)
