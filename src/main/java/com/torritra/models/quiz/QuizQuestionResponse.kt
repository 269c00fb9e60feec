package com.torritra.models.quiz

data class QuizQuestionResponse(
    var id: String? = null,
    var question: String? = null,
    var questionType: String? = null,
    var isMandatory: Boolean? = null,
    var totalQuestions: Int? = null,
    var currentQuestion: Int? = null,
    // Local flag: the answer to this question has to be saved.
    @Transient @set:JvmName("assignSaveQuiz") var saveQuiz: Boolean = false
) {
    fun setSaveQuiz(save: Boolean) {
        saveQuiz = save
    }
}
