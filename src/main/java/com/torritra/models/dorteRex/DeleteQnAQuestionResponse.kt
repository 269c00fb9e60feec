package com.torritra.models.dorteRex

data class DeleteQnAQuestionResponse(
    val id: String? = null
)
