package com.torritra.models.roomresponse

data class RoomRequest(
    var showLive: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var input: String? = null,
    var sort: Int? = null
)
