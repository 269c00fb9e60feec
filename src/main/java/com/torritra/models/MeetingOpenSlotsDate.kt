package com.torritra.models

import java.util.Date

data class MeetingOpenSlotsDate(
    var date: Date? = null
)
