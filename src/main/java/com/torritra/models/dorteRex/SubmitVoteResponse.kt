package com.torritra.models.dorteRex

data class SubmitVoteResponse(
    val id: Int? = null,
    val pollId: String? = null,
    val voted: Boolean? = null
)
