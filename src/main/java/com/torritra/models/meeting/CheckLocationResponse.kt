package com.torritra.models.meeting

// Also the type of ListSchedule.location, whose callers read only `loc`.
data class CheckLocationResponse(
    val loc: String? = null
)
