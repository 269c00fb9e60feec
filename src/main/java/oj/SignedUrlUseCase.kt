package oj

import app.network.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse

/** Asks the API for signed upload URLs (get-signed-url). */
class SignedUrlUseCase(val repository: EventApiService) {

    /** The states of one request, in the order a caller sees them. */
    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<SignedUrlResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
