package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.Observable

/** The files the user saved to their briefcase. */
class BriefcaseFilesUseCase(val repository: ProfileRepository) {

    /** The call's states: Loading, then Success with the reply or Error with the failure. */
    fun execute(request: Request<BriefcaseFileRequest>): Observable<State> {
        return repository.getBriefcaseFiles(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }

    sealed class State {
        object Loading : State()
        data class Success(val response: CommonResponse<BriefcaseFileResponse>) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
