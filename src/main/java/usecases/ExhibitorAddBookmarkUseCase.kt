package usecases

import app.dorterex.ExhibitorBookmarkSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.Observable

/**
 * Bookmarking an exhibitor. Online, the server's reply comes as Success; offline, the
 * stored reply comes as Data, and nothing comes when none is stored. Loading comes first.
 */
class ExhibitorAddBookmarkUseCase internal constructor(internal val repository: ExhibitorBookmarkSource) {

    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorBookmarkResponse>) : State()
        class Data(val value: ExhibitorBookmarkResponse) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun execute(request: Request<ExhibitorListRequest>, online: Boolean): Observable<State> {
        val states = if (online) {
            repository.fetchBookmarks(request).toObservable().map<State> { State.Success(it) }
        } else {
            repository.loadBookmarks().toObservable().map<State> { State.Data(it) }
        }
        return states.onErrorReturn { State.Failure(it) }.startWith(State.Loading)
    }
}
