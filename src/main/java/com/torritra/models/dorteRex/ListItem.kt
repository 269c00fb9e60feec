package com.torritra.models.dorteRex

import com.torritra.models.feeds.UserId

// One question of a Q&A list.
data class ListItem(
    val id: String? = null,
    val userId: String? = null,
    val user: UserId? = null,
    val comment: String? = null,
    val answer: String? = null,
    val likes: Int? = null,
    val isLiked: String? = null
)
