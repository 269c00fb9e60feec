package com.torritra.models.navigate

data class CommunityFunctionality(
    val vote: String? = null,
    val post: String? = null,
    val video: String? = null,
    val intro: String? = null,
    val agenda: String? = null,
    val poll: String? = null,
    val photo: String? = null,
    val comment: String? = null
)
