package usecases

import app.dorterex.ExhibitorRatingSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Observable

/**
 * Rating an exhibitor. Online, the server's reply comes as Success; offline, the
 * stored reply comes as Data, and nothing comes when none is stored. Loading comes first.
 */
class ExhibitorRatingUseCase internal constructor(internal val repository: ExhibitorRatingSource) {

    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorRatingResponse>) : State()
        class Data(val value: ExhibitorRatingResponse) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun execute(request: Request<ExhibitorListRequest>, online: Boolean): Observable<State> {
        val states = if (online) {
            repository.fetchRating(request).toObservable().map<State> { State.Success(it) }
        } else {
            repository.loadRating().toObservable().map<State> { State.Data(it) }
        }
        return states.onErrorReturn { State.Failure(it) }.startWith(State.Loading)
    }
}
