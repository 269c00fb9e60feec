package com.torritra.session.model.response

data class TimeRange(
    val startTime: String? = null,
    val endTime: String? = null
)
