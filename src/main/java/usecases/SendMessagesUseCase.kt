package usecases

import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse
import repository.ChatRepository

/**
 * Sending a chat message; the view model maps each stage of the call to its LiveData.
 */
class SendMessagesUseCase(val repository: ChatRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val sentInfo: CommonResponse<SendMessageResponse>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
