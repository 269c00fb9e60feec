package usecases

import app.dorterex.PollActionSource

/**
 * Acting on a poll. The view model calls repository and maps the reply to its LiveData.
 */
class ActionPollUseCase internal constructor(internal val repository: PollActionSource)
