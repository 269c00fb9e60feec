package com.torritra.models.session

data class UserId(
    val userId: String? = null
)
