package usecases

import app.dorterex.DeleteQnaSource

/**
 * Deleting Q&A questions. The view model calls repository and maps the reply to its LiveData.
 */
class DeleteQnAQuestionsUseCase internal constructor(internal val repository: DeleteQnaSource)
