package com.torritra.models.leaderboard

data class LeaderBoardUsersItem(
    val user: User? = null,
    val userId: String? = null,
    val activityLevel: String? = null,
    val totalRank: String? = null,
    val points: String? = null
)
