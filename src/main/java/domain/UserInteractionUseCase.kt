package domain

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable

/** Sends one interaction (join a meeting or webinar, …) and gives its states in order. */
class UserInteractionUseCase(val repository: InteractionRepository) {

    fun execute(type: String, request: Request<UserInteractionRequest>): Observable<Resource> {
        return repository.interact(type, request).toObservable()
            .map<Resource>(QnAResultMapper)
            .onErrorReturn(ErrorMapper)
            .startWith(Resource.Loading)
    }

    sealed class Resource {
        object Loading : Resource()
        data class Loaded(val response: CommonResponse<UserInteractionResponse>) : Resource()
        data class Failed(val throwable: Throwable) : Resource()
    }
}
