package com.torritra.models.quiz

// answer holds either a list of option ids or null, as the quiz screen sets it.
data class QuizSaveRequest(
    var quizId: String? = null,
    var questionId: String? = null,
    var answer: Any? = null,
    var answerOther: String? = null
)
