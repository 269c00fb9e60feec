package com.torritra.models.meeting

data class MeetingRequest(
    var currentPage: Int? = null,
    var limit: Int? = null
)
