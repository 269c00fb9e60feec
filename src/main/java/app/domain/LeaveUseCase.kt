package app.domain

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable

/**
 * Leaving a room: Loading, then the reply, or the failure as a value.
 */
class LeaveUseCase(private val api: RemoteApi) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<UserInteractionResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }

    operator fun invoke(request: Request<UserInteractionRequest>): Observable<Result> =
        api.service.leaveRoom(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
