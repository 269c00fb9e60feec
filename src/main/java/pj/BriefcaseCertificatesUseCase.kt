package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import io.reactivex.Observable

/** The certificates the user earned. */
class BriefcaseCertificatesUseCase(val repository: ProfileRepository) {

    /** The call's states: Loading, then Success with the reply or Error with the failure. */
    fun execute(request: Request<BriefcaseCertificatesRequest>): Observable<State> {
        return repository.getBriefcaseCertificates(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }

    sealed class State {
        object Loading : State()
        data class Success(val response: CommonResponse<BriefcaseCertificatesResponse>) : State()
        data class Error(val throwable: Throwable) : State()
    }
}
