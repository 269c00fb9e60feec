package com.torritra.models.eventbanner

// Parameter order is the one EventBannerLoader passes positionally.
data class EventBannerResponse(
    val id: Int? = null,
    val organiser: Organiser? = null,
    val eventDetails: EventDetails? = null,
    val eventBanner: List<EventBannerItem>? = null,
    val eventLogo: List<EventBannerItem>? = null
)
