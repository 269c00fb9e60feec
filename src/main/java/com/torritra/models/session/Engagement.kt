package com.torritra.models.session

data class Engagement(
    val orderIndex: Int? = null,
    val isActive: String? = null,
    val engagementMetaName: String? = null
)
