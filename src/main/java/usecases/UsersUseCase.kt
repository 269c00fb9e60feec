package usecases

import repository.ChatRepository

/**
 * The users one can start a chat with. The view model calls repository and maps the reply to its LiveData.
 */
class UsersUseCase(val repository: ChatRepository)
