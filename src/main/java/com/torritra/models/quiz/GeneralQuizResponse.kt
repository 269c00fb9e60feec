package com.torritra.models.quiz

data class GeneralQuizResponse(
    var list: List<GeneralQuizListItem>? = null,
    var page: Int? = null,
    var isQuizCompleted: Boolean? = null
)
