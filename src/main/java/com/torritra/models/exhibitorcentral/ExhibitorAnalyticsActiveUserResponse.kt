package com.torritra.models.exhibitorcentral

data class ExhibitorAnalyticsActiveUserResponse(
    val id: Int? = null,
    val totalUsers: Int? = null,
    val topUsers: List<AnalyticsItem>? = null
)
