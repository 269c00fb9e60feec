package com.torritra.models.quiz

// answer holds either a list of option ids or null, as the quiz screen sets it.
data class QuizSaveRequest(
    var quizId: String? = null,
    var questionId: String? = null,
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
