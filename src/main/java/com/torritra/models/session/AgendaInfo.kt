package com.torritra.models.session

import com.torritra.session.model.response.CepEligibilityData

data class AgendaInfo(
    val startTimeMilli: String? = null,
    val endTimeMilli: String? = null,
    val location: String? = null,
    val agendaImage: String? = null,
    val isCepEnabled: Boolean? = null,
    val cepEligibilityData: CepEligibilityData? = null,
    val streamRecordingLink: String? = null
)
