package com.torritra.models.session

data class SessionDetailRequest(
    var agenda_id: Int? = null,
    var is_stream: Boolean? = null
)
