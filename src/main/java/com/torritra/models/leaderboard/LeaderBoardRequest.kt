package com.torritra.models.leaderboard

data class LeaderBoardRequest(
    var topUsers: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
