package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.Observable

/** The notes the user took on speakers, attendees and sessions, one page at a time. */
class BriefcaseNoteUseCase(val repository: ProfileRepository) {

    /** The call's states: Loading, then Success with the reply or Error with the failure. */
    fun execute(request: Request<BriefcaseNoteRequest>): Observable<State> {
        return repository.getBriefcaseNotes(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }

    sealed class State {
        object Loading : State()
        data class Success(val response: CommonResponse<BriefcaseNoteResponse>) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
