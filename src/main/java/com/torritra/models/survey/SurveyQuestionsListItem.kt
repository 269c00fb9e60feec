package com.torritra.models.survey

data class SurveyQuestionsListItem(
    val question: String? = null,
    val isRequired: String? = null,
    // Local flag: the answer to this question has to be saved.
    @set:JvmName("assignSaveSurvey") var saveSurvey: Boolean = false
) {
    fun setSaveSurvey(save: Boolean) {
        saveSurvey = save
    }
}
