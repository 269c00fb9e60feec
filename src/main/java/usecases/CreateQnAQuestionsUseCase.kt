package usecases

import app.dorterex.CreateQnaSource

/**
 * Asking Q&A questions. The view model calls repository and maps the reply to its LiveData.
 */
class CreateQnAQuestionsUseCase internal constructor(internal val repository: CreateQnaSource)
