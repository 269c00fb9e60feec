package com.torritra.models.leaderboard

data class LeaderBoardResponse(
    val id: Int? = null,
    val currentUser: CurrentUser? = null,
    val leaderBoardUsers: List<LeaderBoardUsersItem>? = null,
    val totalPages: Int? = null,
    val total: Int? = null,
    val currentPage: Int? = null,
    val topLeaderBoardUsers: List<LeaderBoardUsersItem>? = null
)
