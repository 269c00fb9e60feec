package com.torritra.models.chat

data class AttendeeResponse(
    var attendees: ArrayList<Attendees> = arrayListOf(),
    var count: Int = 0,
    var totalPages: Int = 0
)
