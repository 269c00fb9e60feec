package com.torritra.models.exhibitorcentral

data class ExhibitorAnalyticsDownloadResponse(
    val url: String? = null
)
