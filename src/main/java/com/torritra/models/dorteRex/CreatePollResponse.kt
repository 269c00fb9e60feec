package com.torritra.models.dorteRex

// Parameter order is the one PollResponseQuery passes positionally.
data class CreatePollResponse(
    val id: Int? = null,
    val eventId: Int? = null,
    val localCreatedAt: Long? = null,
    val moduleType: String? = null,
    val pollType: String? = null,
    val isActive: String? = null,
    val isShowPollReuslt: String? = null,
    val pollStatus: String? = null,
    val isLive: Int? = null,
    val organiserId: Int? = null,
    val pollStartMilli: Long? = null,
    val sessionPollStatusType: String? = null,
    val pollId: String? = null,
    val pollQuestion: String? = null,
    val moduleId: String? = null,
    val user: User? = null,
    val option: List<GetOptionItem>? = null,
    val pollEndMilli: Long? = null
)
