package com.torritra.session.model.response

data class CepEligibilityData(
    val creditPoint: Int? = null,
    val isLiveEligibility: Int? = null,
    val eligibilityPercentage: Int? = null,
    val quizPercentage: Int? = null,
    val isSurveyFilled: Int? = null,
    val isOnDemandEligibility: Int? = null,
    val onDemandEligibilityPercentage: Int? = null,
    val onDemandQuizPercentage: Int? = null,
    val isOnDemandSurveyFilled: Int? = null,
    // ISO-8601 UTC timestamp, e.g. 2024-05-01T10:00:00.000Z
    val onDemandValidity: String? = null
)
