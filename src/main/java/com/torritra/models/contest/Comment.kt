package com.torritra.models.contest

import java.io.Serializable

data class Comment(
    var id: String? = null,
    var feedId: String? = null,
    var comment: String? = null,
    var likes: Int? = null,
    var position: Int? = null,
    var isDeleted: Int? = null,
    var isApproved: String? = null,
    var createdAt: String? = null,
    var localCreatedAt: Long? = null
) : Serializable
