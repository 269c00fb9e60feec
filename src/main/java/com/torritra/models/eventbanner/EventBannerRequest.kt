package com.torritra.models.eventbanner

// No caller in the tree builds one yet.
data class EventBannerRequest(
    var eventId: String? = null
)
