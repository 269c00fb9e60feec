package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocksResponse
import java.io.Serializable

// Parameter order is the one FeedsQueryCallable passes positionally.
data class FeedsItem(
    var primaryKeyID: Int? = null,
    var localCreatedAt: Long? = null,
    var videoSubType: String? = null,
    var likedBy: List<String>? = null,
    var likeCount: Int? = null,
    var video: String? = null,
    var isActive: Int? = null,
    var hbUserId: Int? = null,
    var createdAt: String? = null,
    var restLikeCount: Int? = null,
    var totalVotes: Int? = null,
    var imageUrl: String? = null,
    var isApproved: String? = null,
    var info: String? = null,
    var likes: Int? = null,
    var eventId: Int? = null,
    var image: Image? = null,
    var isPinned: Int? = null,
    var isLiked: Boolean? = null,
    var userId: UserId? = null,
    var commentCount: Int? = null,
    var organiserId: Int? = null,
    var imageSubType: String? = null,
    var feedType: String? = null,
    var id: String? = null,
    var interested: List<String>? = null,
    var option: List<OptionItem>? = null,
    var result: HashMap<String, Double>? = null,
    var pollQuestion: String? = null,
    var pollType: String? = null,
    var pollStartMilli: Long? = null,
    var pollEndMilli: Long? = null,
    var feedIntroductionTemplate: String? = null,
    var isTemplateType: String? = null,
    var introType: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isIntrested: String? = null,
    var position: Int? = null,
    var mBlocks: ArrayList<MetaBlocksResponse>? = null
) : Serializable
