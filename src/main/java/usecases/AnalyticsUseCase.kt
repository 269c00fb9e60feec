package usecases

import app.network.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.analytics.AnalyticsRequest

/** Records the user's actions on the platform through the API (analytics/record). */
class AnalyticsUseCase(val repository: EventApiService) {

    /** The states of one recording call, in the order a caller sees them. */
    sealed class Result {
        object Loading : Result()
        data class Success(val response: CommonResponse<AnalyticsRequest>) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
