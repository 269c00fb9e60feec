package app.domain

import app.joinroom.JoinRoomDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Observable
import nj.cachingData

/**
 * Joining a room: Loading, then the reply, which is kept for the room screen, or the failure as a
 * value.
 */
class JoinUseCase(val repository: JoinRoomDataSource) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<JoinRoomResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }

    operator fun invoke(request: Request<JoinRoomRequest>): Observable<Result> =
        repository.joinRoom(request).cachingData { repository.saveJoinRoom(it) }.toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
