package com.torritra.models.feeds

data class FeedResponse(
    var feeds: ArrayList<FeedsItem>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null
)
