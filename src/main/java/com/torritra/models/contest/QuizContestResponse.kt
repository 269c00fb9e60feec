package com.torritra.models.contest

data class QuizContestResponse(
    var list: ArrayList<QuizContestItem>? = null,
    var totalPages: Int? = null
)
