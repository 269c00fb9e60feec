package com.torritra.models.contest

data class ContestRequest(
    var contestId: String? = null,
    var feedId: String? = null,
    var type: String? = null,
    var status: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var answers: ArrayList<Answers>? = null,
    /** An entry's text, its kind (a FeedType name) and its uploaded photo or video. */
    var comment: String? = null,
    var feedType: String? = null,
    var image: String? = null,
    var video: String? = null
)
