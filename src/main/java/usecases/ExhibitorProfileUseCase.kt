package usecases

import app.dorterex.ExhibitorDetailSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.Observable

/**
 * An exhibitor's profile. Online, the server's reply comes as Success; offline, the profile
 * stored under id comes as Data, and nothing comes when none is stored. Loading comes first.
 */
class ExhibitorProfileUseCase internal constructor(internal val repository: ExhibitorDetailSource) {

    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorDetailResponse>) : State()
        class Data(val value: ExhibitorDetailResponse) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun execute(id: Int, request: Request<ExhibitorListRequest>, online: Boolean): Observable<State> {
        val states = if (online) {
            repository.fetchExhibitorDetail(request).toObservable().map<State> { State.Success(it) }
        } else {
            repository.loadExhibitorDetail(id).toObservable().map<State> { State.Data(it) }
        }
        return states.onErrorReturn { State.Failure(it) }.startWith(State.Loading)
    }
}
