package com.torritra.models.contest

import com.torritra.models.feeds.LikedByItem

data class ContestFeedLikesResponse(
    var list: ArrayList<LikedByItem>? = null,
    var totalPages: Int? = null
)
