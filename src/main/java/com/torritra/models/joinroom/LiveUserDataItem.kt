package com.torritra.models.joinroom

data class LiveUserDataItem(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
