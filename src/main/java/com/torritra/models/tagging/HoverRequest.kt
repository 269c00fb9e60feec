package com.torritra.models.tagging

// c is the tagged entity's context (AGENDA, ROOM, ...) and cId its id, as in a mention's meta.
data class HoverRequest(
    var c: String? = null,
    var cId: String? = null
)
