package com.torritra.models.survey

/** Reply of survey/save: the survey whose answers are kept. */
data class SurveySaveResponse(
    val surveyId: String? = null
)
