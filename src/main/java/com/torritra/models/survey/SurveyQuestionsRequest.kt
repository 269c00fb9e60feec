package com.torritra.models.survey

/** Body of survey/details: the survey whose questions are asked for. */
data class SurveyQuestionsRequest(
    val surveyId: String? = null
)
