package com.torritra.models.statecall

import java.io.Serializable

data class SponsorAdsData(
    val mainAd: List<SponsorAdsMain>? = null
) : Serializable
