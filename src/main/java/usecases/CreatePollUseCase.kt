package usecases

import app.dorterex.CreatePollSource

/**
 * Creating polls. The view model calls repository and maps the reply to its LiveData.
 */
class CreatePollUseCase internal constructor(internal val repository: CreatePollSource)
