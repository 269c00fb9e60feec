package com.torritra.models

data class MeetingDates(
    var meetingOpenSlotsDate: MeetingOpenSlotsDate? = null
)
