package com.torritra.session.model.request

data class SessionClickInteractionRequest(
    var sessionId: Int? = null
)
