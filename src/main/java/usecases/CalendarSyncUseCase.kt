package usecases

import app.network.EventApiService
import com.torritra.models.common.CommonResponse

/** Sends the user's schedule to their calendar through the API (calendar/sync). */
class CalendarSyncUseCase(val repository: EventApiService) {

    /** The states of one sync call, in the order a caller sees them. */
    sealed class Result {
        object Loading : Result()
        data class Success(val sentInfo: CommonResponse<Any>) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
