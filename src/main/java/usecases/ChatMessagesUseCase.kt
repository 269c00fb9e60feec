package usecases

import repository.ChatRepository

/**
 * The messages of a conversation. The view model calls repository and maps the reply to its LiveData.
 */
class ChatMessagesUseCase(val repository: ChatRepository)
