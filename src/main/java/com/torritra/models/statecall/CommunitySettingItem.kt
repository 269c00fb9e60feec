package com.torritra.models.statecall

import java.io.Serializable

// No caller reads a member; stored as JSON text in the state-call row.
data class CommunitySettingItem(
    val name: String? = null,
    val isActive: String? = null
) : Serializable
