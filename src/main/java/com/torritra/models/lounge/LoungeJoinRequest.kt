package com.torritra.models.lounge

data class LoungeJoinRequest(
    var tableId: String? = null,
    var loungeChannelId: String? = null
)
