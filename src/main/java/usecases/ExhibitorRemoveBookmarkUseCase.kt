package usecases

import app.dorterex.RemoveBookmarkSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Observable

/**
 * Removing an exhibitor's bookmark. Online, the server's reply comes as Success; offline, the
 * stored reply comes as Data, and nothing comes when none is stored. Loading comes first.
 */
class ExhibitorRemoveBookmarkUseCase internal constructor(internal val repository: RemoveBookmarkSource) {

    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State()
        class Data(val value: ExhibitorRemoveBookmarkResponse) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun execute(request: Request<ExhibitorListRequest>, online: Boolean): Observable<State> {
        val states = if (online) {
            repository.removeBookmark(request).toObservable().map<State> { State.Success(it) }
        } else {
            repository.loadRemovedBookmark().toObservable().map<State> { State.Data(it) }
        }
        return states.onErrorReturn { State.Failure(it) }.startWith(State.Loading)
    }
}
