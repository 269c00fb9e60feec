package com.torritra.models.feeds

data class FeedDetailsRequst(
    var feedId: String? = null
)
