package com.torritra.models.analytics

data class AnalyticsRequest(
    var action: String? = null,
    var type: String? = null,
    var typeId: String? = null,
    var productVideo: String? = null,
    var productImage: String? = null,
    var socialAccount: String? = null,
    var downloadFile: String? = null,
    var banner: String? = null
)
