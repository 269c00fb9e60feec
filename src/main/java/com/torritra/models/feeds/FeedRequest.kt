package com.torritra.models.feeds

// Seventeen parameters, all nullable, as PollOptionClickListener's constructor call expects.
data class FeedRequest(
    var feedId: String? = null,
    var feedType: String? = null,
    var current_Page: Int? = null,
    var limit: Int? = null,
    var isLike: String? = null,
    var feedComment: String? = null,
    var commentId: String? = null,
    var optionId: String? = null,
    var pollType: String? = null,
    var reason: String? = null,
    var otherReason: String? = null,
    var introType: String? = null,
    var isIntrested: String? = null,
    var contestId: String? = null,
    var userId: String? = null,
    var search: String? = null,
    var filter: List<String>? = null
)
