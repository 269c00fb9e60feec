package nj

import api.usermeeting.UserMeetingApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Observable

/**
 * The meeting slots of one user: Loading, then the reply, or the failure as a value.
 */
class UserMeetingUseCase(val repository: UserMeetingApi) {

    sealed class State {
        object Loading : State()
        data class Success(val data: CommonResponse<UserMeetingResponse?>?) : State()
        data class Error(val error: Throwable) : State()
    }

    operator fun invoke(uid: String, payload: Payload<UserMeetingResponse?>? = null): Observable<State> =
        repository.getUserMeetings(uid, payload).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
}
