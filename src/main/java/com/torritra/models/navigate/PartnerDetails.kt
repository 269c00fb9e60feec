package com.torritra.models.navigate

// Parameter order is the positional order NavigateResponseLoader uses.
data class PartnerDetails(
    val eName: String? = null,
    val staticType: String? = null,
    val eProfileImg: String? = null,
    val eId: Int? = null,
    val isManageProfile: Int? = null,
    val isPremium: Int? = null,
    val isShowAnalytics: Int? = null
)
