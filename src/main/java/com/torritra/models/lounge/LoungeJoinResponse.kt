package com.torritra.models.lounge

data class LoungeJoinResponse(
    val loungeChannelId: String? = null,
    val channelUserToken: String? = null,
    val channelUserScreenShareToken: String? = null,
    val channelUserTokenExpiryMilli: String? = null
)
