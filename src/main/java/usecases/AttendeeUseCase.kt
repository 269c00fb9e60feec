package usecases

import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import repository.ChatRepository

/**
 * Attendee lists for chat and search; the view model maps each stage of a call to its LiveData.
 */
class AttendeeUseCase(val repository: ChatRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val userInfo: CommonResponse<AttendeeResponse>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
