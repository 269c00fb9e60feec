package com.torritra.models.survey

data class SurveySaveRequest(
    // An option id, a list of option ids, free text or null, depending on the question type.
    var answer: Any? = null,
    var answerOther: String? = null
)
