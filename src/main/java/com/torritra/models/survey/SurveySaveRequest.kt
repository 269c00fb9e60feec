package com.torritra.models.survey

/**
 * The answer to one question (questionId, answer, answerOther), or, as survey/save's body, the
 * survey (surveyId) with the answers to its questions.
 */
data class SurveySaveRequest(
    val surveyId: String? = null,
    val questionId: Int? = null,
    val answers: ArrayList<SurveySaveRequest>? = null,
    // An option id, a list of option ids, free text or null, depending on the question type.
    @set:JvmName("assignAnswer") var answer: Any? = null,
    @get:JvmName("answerOtherText") @set:JvmName("assignAnswerOther") var answerOther: String? = null
) {
    // The question screen sets and reads the answer through these methods.
    fun setAnswer(value: Any?) {
        answer = value
    }

    fun setAnswerOther(value: String?) {
        answerOther = value
    }

    fun getAnswerOther(): String? = answerOther
}
