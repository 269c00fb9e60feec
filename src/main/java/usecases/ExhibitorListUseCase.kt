package usecases

import app.dorterex.ExhibitorListSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Observable

/**
 * The exhibitor list. Online, the server's reply comes as Success; offline, the
 * stored reply comes as Data, and nothing comes when none is stored. Loading comes first.
 */
class ExhibitorListUseCase internal constructor(internal val movieRepository: ExhibitorListSource) {

    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorListResponse>) : State()
        class Data(val value: ExhibitorListResponse) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun execute(request: Request<ExhibitorListRequest>, online: Boolean): Observable<State> {
        val states = if (online) {
            movieRepository.fetchExhibitorList(request).toObservable().map<State> { State.Success(it) }
        } else {
            movieRepository.loadExhibitorList().toObservable().map<State> { State.Data(it) }
        }
        return states.onErrorReturn { State.Failure(it) }.startWith(State.Loading)
    }
}
