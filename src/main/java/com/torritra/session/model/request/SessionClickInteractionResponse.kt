package com.torritra.session.model.request

data class SessionClickInteractionResponse(
    val status: String? = null
)
