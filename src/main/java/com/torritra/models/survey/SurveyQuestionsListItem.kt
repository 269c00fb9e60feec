package com.torritra.models.survey

data class SurveyQuestionsListItem(
    val id: Int? = null,
    /** SINGLE or MULTIPLE choice, RATING (1 to the number of options), DATE (yyyy-MM-dd) or TEXT. */
    val type: String? = null,
    val question: String? = null,
    val isRequired: String? = null,
    /** The choices of a SINGLE, MULTIPLE or RATING question; id -1 is "Other". */
    val options: ArrayList<Option>? = null,
    // Local flag: the answer to this question has to be saved.
    @set:JvmName("assignSaveSurvey") var saveSurvey: Boolean = false
) {
    fun setSaveSurvey(save: Boolean) {
        saveSurvey = save
    }
}
