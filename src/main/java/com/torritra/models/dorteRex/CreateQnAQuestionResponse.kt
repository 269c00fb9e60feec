package com.torritra.models.dorteRex

// Parameter order is the one QnAQuestionQueryCallable passes positionally.
data class CreateQnAQuestionResponse(
    val id: Int? = null,
    val isAnonymous: Int? = null,
    val localCreatedAt: Long? = null,
    val eventId: Int? = null,
    val moduleType: String? = null,
    val organiserId: Int? = null,
    val showOnScreen: Int? = null,
    val comment: String? = null,
    val qnAQuestionId: String? = null,
    val isApproved: Int? = null,
    val isActive: Int? = null,
    val userId: String? = null,
    val likes: Int? = null
)
