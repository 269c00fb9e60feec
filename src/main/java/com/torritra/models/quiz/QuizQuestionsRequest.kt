package com.torritra.models.quiz

data class QuizQuestionsRequest(
    var quizId: String? = null,
    var moduleId: String? = null
)
