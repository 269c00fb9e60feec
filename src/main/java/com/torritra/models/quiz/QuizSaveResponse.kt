package com.torritra.models.quiz

data class QuizSaveResponse(
    var isQuizCompleted: Boolean? = null,
    var nextQuestion: Int? = null
)
