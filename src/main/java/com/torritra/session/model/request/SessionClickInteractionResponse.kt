package com.torritra.session.model.request

data class SessionClickInteractionResponse(
    val status: String? = null,
    // notes/get: the user's note on the session.
    val note: String? = null
)
