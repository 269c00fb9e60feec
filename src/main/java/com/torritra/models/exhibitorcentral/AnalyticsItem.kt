package com.torritra.models.exhibitorcentral

import com.torritra.models.feeds.UserId

// One engaged user in the exhibitor analytics list.
data class AnalyticsItem(
    val user: UserId? = null,
    val isConsentOpted: String? = null,
    val status: String? = null,
    val actionCount: Int? = null,
    // Engagement type on hybrid events: 2 is on-site, anything else virtual.
    val engTyp: Int? = null
)
