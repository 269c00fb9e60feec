package com.torritra.models.leaderboard

data class CurrentUser(
    val currentUserScore: String? = null,
    val id: Boolean? = null,
    val user: User? = null,
    val currentUserRank: String? = null
)
