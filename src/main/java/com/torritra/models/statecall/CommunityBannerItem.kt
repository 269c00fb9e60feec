package com.torritra.models.statecall

import java.io.Serializable

// No caller reads a member; stored as JSON text in the state-call row.
data class CommunityBannerItem(
    val id: String? = null,
    val imgFileName: String? = null
) : Serializable
