package com.torritra.models.statecall

import java.io.Serializable

// Parameter order is the positional order StateCallResponseCallable uses.
data class EventSettings(
    val fbHandle: String? = null,
    val timezone: Timezone? = null,
    val twitterUrl: String? = null,
    val welcomeVideo: String? = null,
    val description: String? = null,
    val endTimeMilli: String? = null,
    val isNewDashboard: String? = null,
    val isProductTour: String? = null,
    val websiteUrl: String? = null,
    val isSingleDeviceLogin: Int? = null,
    val fbUrl: String? = null,
    val youtubeLink: String? = null,
    val isShowTorritraFooterBranding: Int? = null,
    val id: String? = null,
    val isOtp: String? = null,
    val webappThemeSettingId: String? = null,
    val videoLength: String? = null,
    val isZoomPopup: String? = null,
    val twitterHashtag: String? = null,
    val linkedUrl: String? = null,
    val communityLoginBanner: String? = null,
    val communityColorId: String? = null,
    val isSystem: String? = null,
    val startTimeMilli: String? = null,
    val organiserId: String? = null,
    val isPoweredBy: Int? = null,
    val enableEventLogoInNavigation: Int? = null,
    val name: String? = null,
    val instagramUrl: String? = null,
    val isOpenSessionInNewTab: String? = null,
    val isShowEventDate: String? = null,
    val isGeneralQuizVisible: Boolean? = null
) : Serializable
