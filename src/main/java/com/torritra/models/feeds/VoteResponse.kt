package com.torritra.models.feeds

// The poll fields a vote changes on FeedsItem.
data class VoteResponse(
    var option: List<OptionItem>? = null,
    var result: HashMap<String, Double>? = null,
    var totalVotes: Int? = null
)
