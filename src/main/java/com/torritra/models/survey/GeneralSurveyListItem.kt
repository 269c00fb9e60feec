package com.torritra.models.survey

/** An entry of survey/list: a survey of the event, and whether the user has answered it (YES or NO). */
data class GeneralSurveyListItem(
    val id: String? = null,
    val name: String? = null,
    val isFilled: String? = null
)
