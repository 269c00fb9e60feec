package com.torritra.models.contest

data class ContestRequest(
    var contestId: String? = null,
    var feedId: String? = null,
    var type: String? = null,
    var status: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var answers: ArrayList<Answers>? = null
)
