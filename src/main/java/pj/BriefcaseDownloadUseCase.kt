package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.Observable

/** The user's notes as one file to download. */
class BriefcaseDownloadUseCase(val repository: ProfileRepository) {

    /** The call's states: Loading, then Success with the reply or Error with the failure. */
    fun execute(request: Request<Any>): Observable<State> {
        return repository.downloadBriefcaseNotes(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }

    sealed class State {
        object Loading : State()
        data class Success(val response: CommonResponse<BriefcaseFileDownloadResponse>) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
