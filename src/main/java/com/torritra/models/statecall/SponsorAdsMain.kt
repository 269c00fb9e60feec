package com.torritra.models.statecall

import java.io.Serializable

data class SponsorAdsMain(
    val id: String? = null,
    val eventSectionId: String? = null,
    /** The banner's picture. */
    val image: String? = null,
    /** What a tap does: "URL" opens callToActionUrl, "BOOTH" opens the booth callToActionBooth. */
    val callToActionType: String? = null,
    val callToActionUrl: String? = null,
    val callToActionBooth: String? = null
) : Serializable
