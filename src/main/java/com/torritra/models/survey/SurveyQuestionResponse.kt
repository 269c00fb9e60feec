package com.torritra.models.survey

/** Reply of survey/details: the survey's name and its questions, in order. */
data class SurveyQuestionResponse(
    val id: String? = null,
    val name: String? = null,
    val questions: ArrayList<SurveyQuestionsListItem>? = null
)
