package com.torritra.models.joinroom

data class JoinRoomValidationResponse(
    val status: String? = null,
    val message: String? = null
)
