package com.torritra.models.leaderboard

data class LeaderBoardPointsResponse(
    val id: Int? = null,
    val rule: String? = null,
    val score: String? = null
)
