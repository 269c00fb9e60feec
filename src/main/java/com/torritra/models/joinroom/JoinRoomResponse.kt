package com.torritra.models.joinroom

// Constructor order is the order JoinRoomLoader passes the stored columns in.
data class JoinRoomResponse(
    var id: Int? = null,
    var activeAVCount: Int? = null,
    var isModerator: String? = null,
    var isRecodingAllow: String? = null,
    var joinPermission: String? = null,
    var channel: String? = null,
    var liveUserData: List<LiveUserDataItem>? = null,
    var maximumVideo: Int? = null,
    var agoraJoinId: String? = null,
    var type: String? = null,
    var roomName: String? = null,
    var token: String? = null,
    var uid: String? = null,
    var apiCurrentMilli: String? = null,
    var shareAVPermission: String? = null,
    var recordingStatus: String? = null,
    var channelUserTokenExpiryMilli: String? = null,
    var isChat: String? = null,
    var isModerateQandA: String? = null,
    var isParticipant: String? = null,
    var isPolls: String? = null,
    var isFeatured: String? = null,
    var isQandA: String? = null,
    var isRoomInfo: String? = null,
    var totalPages: String? = null
)
