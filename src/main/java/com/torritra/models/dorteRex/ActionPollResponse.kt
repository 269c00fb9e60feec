package com.torritra.models.dorteRex

data class ActionPollResponse(
    val id: Int? = null,
    val pollId: String? = null,
    val updated: Boolean? = null
)
