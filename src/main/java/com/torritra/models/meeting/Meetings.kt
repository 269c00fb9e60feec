package com.torritra.models.meeting

data class Meetings(
    val listSchedule: List<ListSchedule>? = null,
    val totalPages: Int? = null
)
