package com.torritra.models.contest

data class QuizContestItem(
    var id: String? = null,
    var pollQuestion: String? = null,
    var options: ArrayList<OptionsItem> = ArrayList(),
    var correctResponse: String? = null,
    val user: UserData = UserData()
)
