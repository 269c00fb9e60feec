package usecases

import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Observable
import repository.ChatRepository

/**
 * The people of one's chat list, as a stream of states: Loading first, then the reply or the
 * failure.
 */
class ChatUsersUseCase(val repository: ChatRepository) {

    sealed class State {
        object Loading : State()
        class Success(val result: CommonResponse<ChatUserResponse>) : State()
        class Error(val error: Throwable) : State()
    }

    fun execute(request: Request<ChatUserRequest>): Observable<State> {
        return repository.getChatUsers(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }
}
