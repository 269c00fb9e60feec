package com.torritra.models.survey

/** Reply of survey/list: the event's surveys. */
data class GeneralSurveyResponse(
    val list: ArrayList<GeneralSurveyListItem>? = null
)
