package com.torritra.models.roomresponse

// Constructor order is the order RoomResponseCallable passes the stored columns in.
data class RoomResponse(
    val id: Int? = null,
    val rooms: List<RoomsItem>? = null,
    val room: RoomsItem? = null,
    val totalPages: String? = null
)
