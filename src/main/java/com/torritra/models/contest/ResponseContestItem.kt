package com.torritra.models.contest

import java.io.Serializable

data class ResponseContestItem(
    var id: String? = null,
    var contestId: String? = null,
    var feedId: String? = null,
    var comment: String? = null,
    var video: String? = null,
    /** The photo of a photo entry, by its file name. */
    var image: String? = null,
    var likes: Int? = null,
    var isLiked: String? = null,
    var commentCount: Int? = null,
    var position: Int? = null,
    var isDeleted: Int? = null,
    var isApproved: String? = null,
    var createdAt: String? = null,
    var localCreatedAt: Long? = null,
    var user: UserData? = null
) : Serializable
