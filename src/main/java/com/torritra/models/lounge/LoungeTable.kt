package com.torritra.models.lounge

import java.io.Serializable

// Constructor order is the order LoungePeopleResponseCallable passes the stored columns in.
data class LoungeTable(
    var sourceId: Int? = null,
    var channelStartMilli: Long? = null,
    var isAudioAllowed: Boolean? = null,
    var meetingLimit: Int? = null,
    var loungeChannelId: String? = null,
    var priority: Int? = null,
    var isActive: String? = null,
    var tableName: String? = null,
    var capacity: Int? = null,
    var loungeImage: String? = null,
    var isVideoAllowed: Boolean? = null,
    var tableType: String? = null,
    var updatedAtMilli: Long? = null,
    var userCount: Int? = null,
    var isScreenAllowed: Boolean? = null,
    var channelExipryMilli: String? = null,
    var topic: String? = null,
    var channelUsers: List<ChannelUsersItem>? = null,
    var id: String? = null,
    var createdAtMilli: Long? = null,
    var status: String? = null
) : Serializable
