package com.torritra.models.dorteRex

// One answer option of a poll.
data class GetOptionItem(
    val id: String? = null,
    val title: String? = null
)
