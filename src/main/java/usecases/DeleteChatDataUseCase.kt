package usecases

import repository.ChatRepository

/**
 * Clearing a conversation's messages. The view model calls repository and maps the reply to its LiveData.
 */
class DeleteChatDataUseCase(val repository: ChatRepository)
