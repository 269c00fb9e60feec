package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import io.reactivex.Observable

/**
 * Answering a meeting request: Loading, then the reply, or the failure as a value.
 */
class MeetingsInteractionUseCase(val repository: MeetingsInteractionRepository) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<ListSchedule>) : Result()
        data class Failure(val error: Throwable) : Result()
    }

    operator fun invoke(request: Request<MeetingInteractionRequest>): Observable<Result> =
        repository.respondToMeeting(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
