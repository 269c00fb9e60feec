package com.torritra.models.feeds

data class FeedItem(
    var id: String? = null
)
