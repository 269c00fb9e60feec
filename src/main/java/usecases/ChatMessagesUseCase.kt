package usecases

import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse
import repository.ChatRepository

/**
 * The messages of a conversation. The view model calls repository and maps each stage of the call
 * (Loading, then the reply or the failure) to its LiveData.
 */
class ChatMessagesUseCase(val repository: ChatRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val messages: CommonResponse<ChatMessagesResponse>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
