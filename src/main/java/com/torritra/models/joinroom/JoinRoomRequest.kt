package com.torritra.models.joinroom

data class JoinRoomRequest(
    var roomId: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
