package com.torritra.models.quiz

data class GeneralQuizListItem(
    var _id: String? = null,
    var responseType: String? = null,
    var fillTime: String = ""
)
