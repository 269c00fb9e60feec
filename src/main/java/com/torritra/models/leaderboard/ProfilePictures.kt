package com.torritra.models.leaderboard

data class ProfilePictures(
    val thumb: String? = null,
    val orignal: String? = null
)
