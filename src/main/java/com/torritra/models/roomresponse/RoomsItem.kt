package com.torritra.models.roomresponse

// Constructor order is the order RoomResponseCallable passes the stored columns in.
data class RoomsItem(
    var roomStartMilli: String? = null,
    var isModerator: String? = null,
    var banner: String? = null,
    var description: String? = null,
    var priority: String? = null,
    var shareAVPermission: String? = null,
    var isLive: String? = null,
    var userCount: String? = null,
    var name: String? = null,
    var roomExipryMilli: String? = null,
    var id: String? = null,
    var roomId: String? = null,
    var partnerId: String? = null,
    var spectatingCount: String? = null,
    var roomType: String? = null,
    var moderatorData: List<String>? = null,
    var exhibitorLogo: String? = null,
    var isCoded: String? = null,
    var dominantColor: String? = null
)
