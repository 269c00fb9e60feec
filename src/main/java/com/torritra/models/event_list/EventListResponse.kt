package com.torritra.models.event_list

data class EventListResponse(
    val eventList: List<EventListItem>? = null,
    val ongoingEventList: List<EventListItem>? = null,
    val totalPage: Int? = null,
    val totalCount: Int? = null,
    val upcomingCount: Int? = null,
    val ongoingCount: Int? = null,
    val endedcount: Int? = null
)
