package usecases

import repository.ChatRepository

/**
 * Reactions on chat messages. The view model calls repository and maps the reply to its LiveData.
 */
class SetChatReactionUseCase(val repository: ChatRepository)
