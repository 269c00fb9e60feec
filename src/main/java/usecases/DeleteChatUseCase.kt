package usecases

import com.torritra.models.common.CommonResponse
import repository.ChatRepository

/**
 * Deleting a conversation; the view model maps each stage of the call to its LiveData.
 */
class DeleteChatUseCase(val repository: ChatRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val chatDelete: CommonResponse<Any>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
