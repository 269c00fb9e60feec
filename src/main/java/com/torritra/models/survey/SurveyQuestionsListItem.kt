package com.torritra.models.survey

data class SurveyQuestionsListItem(
    val isRequired: String? = null,
    // Local flag: the answer to this question has to be saved.
    var saveSurvey: Boolean = false
)
