package com.torritra.models.exhibitorcentral

import com.torritra.models.chat.FilterFields

// Parameter order is the one ExhibitorAnalyticsLoader passes positionally.
data class ExhibitorAnalyticsResponse(
    val id: Int? = null,
    val isShowAnalytics: Int? = null,
    val profileDownloadCount: Int? = null,
    val loungeMeetingCount: Int? = null,
    val filterFields: List<FilterFields>? = null,
    val ctaCount: Int? = null,
    val businessCount: Int? = null,
    // Non-null: ResponseObserver passes it straight to addAll.
    val analytics: ArrayList<AnalyticsItem> = arrayListOf(),
    val chatCount: Int? = null,
    val limit: Int? = null,
    val totalPages: Int? = null,
    val profileViewCount: Int? = null,
    val currentPage: Int? = null,
    val videoViewCount: Int? = null,
    val meetingCount: Int? = null,
    val imageViewCount: Int? = null,
    val leadsScanned: Int? = null
)
