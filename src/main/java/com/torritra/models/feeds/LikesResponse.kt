package com.torritra.models.feeds

data class LikesResponse(
    var likedBy: ArrayList<LikedByItem>? = null,
    var totalPages: Int? = null
)
