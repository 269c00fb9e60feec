package com.torritra.models.statecall

import java.io.Serializable

data class SponsorAdsMain(
    val id: String? = null,
    val eventSectionId: String? = null
) : Serializable
