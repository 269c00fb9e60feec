package com.torritra.models.feeds

data class FeedLikeResponse(
    var isLike: String? = null,
    var count: String? = null
)
