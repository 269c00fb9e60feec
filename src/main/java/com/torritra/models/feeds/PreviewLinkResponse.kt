package com.torritra.models.feeds

data class PreviewLinkResponse(
    var url: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null
)
