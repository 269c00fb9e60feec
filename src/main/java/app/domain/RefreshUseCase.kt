package app.domain

import app.joinroom.JoinRoomDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Observable

/**
 * Refreshing the people live in a joined room: Loading, then the reply, or the failure as a
 * value.
 */
class RefreshUseCase(val repository: JoinRoomDataSource) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<JoinRoomResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }

    operator fun invoke(request: Request<JoinRoomRequest>): Observable<Result> =
        repository.joinRoomForced(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
