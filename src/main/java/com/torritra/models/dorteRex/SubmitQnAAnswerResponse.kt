package com.torritra.models.dorteRex

data class SubmitQnAAnswerResponse(
    val id: String? = null,
    val answer: String? = null
)
