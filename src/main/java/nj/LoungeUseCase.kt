package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse

/**
 * The lounge screen's use case; LoungeViewModel reads through its repository and reports each
 * step as a Result.
 */
class LoungeUseCase(val repository: LoungeRepository) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<LoungeResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
