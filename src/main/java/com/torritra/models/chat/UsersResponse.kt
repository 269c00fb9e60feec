package com.torritra.models.chat

data class UsersResponse(
    val users: List<Attendees>? = null,
    val totalPages: Int? = null
)
