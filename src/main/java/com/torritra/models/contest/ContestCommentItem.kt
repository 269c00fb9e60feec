package com.torritra.models.contest

data class ContestCommentItem(
    var id: String? = null,
    var feedId: String? = null,
    var comment: String? = null,
    var likes: Int? = null,
    var isApproved: String? = null,
    var localCreatedAt: Long? = null
)
