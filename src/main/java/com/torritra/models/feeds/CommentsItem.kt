package com.torritra.models.feeds

data class CommentsItem(
    var id: String? = null,
    var feedId: String? = null,
    var eventId: String? = null,
    var comment: String? = null,
    var answer: String? = null,
    var answeredBy: String? = null,
    var likes: Int? = null,
    var isLiked: String? = null,
    var isActive: Int? = null,
    var isAnonymous: Int? = null,
    var reports: Int? = null,
    var bigScreen: Int? = null,
    var user: UserId? = null,
    var userId: String? = null,
    var createdAt: String? = null,
    var localCreatedAt: Long? = null,
    var isQnAHighlighted: Boolean = false
)
