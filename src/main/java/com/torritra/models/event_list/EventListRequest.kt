package com.torritra.models.event_list

// No caller builds one yet; fields are the paging/filter inputs of the event list screen.
data class EventListRequest(
    var page: Int? = null,
    var limit: Int? = null,
    var type: String? = null,
    var search: String? = null,
    var organiserId: Int? = null
)
