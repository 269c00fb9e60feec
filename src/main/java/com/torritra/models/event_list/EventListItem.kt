package com.torritra.models.event_list

// Parameter order is the positional order the DAO loaders use.
data class EventListItem(
    val bannerImage: String? = null,
    val startTimeMilli: Long? = null,
    val address: String? = null,
    val organiserId: Int? = null,
    val name: String? = null,
    val communityVersion: Int? = null,
    val id: Int? = null,
    val type: String? = null,
    val endTimeMilli: Long? = null,
    val logoImage: String? = null
)
