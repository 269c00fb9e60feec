package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse

/**
 * Joining a one-to-one meeting; MeetingJoinViewModel reads through its repository and reports
 * each step as a Result.
 */
class MeetingsJoinUseCase(val repository: MeetingsJoinRepository) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<MeetingJoinResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
