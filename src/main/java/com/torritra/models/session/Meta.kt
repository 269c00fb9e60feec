package com.torritra.models.session

import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.models.dorteRex.ReactionsItem

/**
 * Payload of the item shown on the main stage. Which fields are set depends on
 * FetchMainStageResponse.ctx: 1 a chat message, 2 a poll, 3 a Q&A comment.
 */
data class Meta(
    val id: String? = null,
    val eventId: Int? = null,
    val organiserId: Int? = null,
    val localCreatedAt: Long? = null,
    val createdAtMilli: Long? = null,
    // A UserId object or a plain String id, depending on ctx.
    val userId: Any? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null,
    val userType: String? = null,
    val isActive: Int? = null,
    // Poll (ctx 2)
    val pollType: String? = null,
    val pollQuestion: String? = null,
    val isShowPollReuslt: String? = null,
    val sessionPollStatusType: String? = null,
    val pollResultApi: String? = null,
    val totalHits: Int? = null,
    val selectedOptions: List<String>? = null,
    val option: List<GetOptionItem>? = null,
    val result: HashMap<String, Double>? = null,
    // Chat message (ctx 1)
    val message: String? = null,
    val userReaction: List<String>? = null,
    val reactions: ArrayList<ReactionsItem>? = null,
    val mediaId: String? = null,
    val mediaProvider: String? = null,
    val mBlocks: ArrayList<MetaBlocksResponse>? = null,
    val isPinned: Boolean? = null,
    // Q&A comment (ctx 3)
    val user: com.torritra.models.feeds.UserId? = null,
    val comment: String? = null,
    val answer: String? = null,
    val answeredBy: String? = null,
    val feedId: String? = null,
    val likes: Int? = null,
    val isLiked: String? = null,
    val isAnonymous: Int? = null,
    val reports: Int? = null,
    val bigScreen: Int? = null
)
