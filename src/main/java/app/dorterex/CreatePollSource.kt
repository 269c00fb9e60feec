/*
 * Contract that CreatePollRepository implements. It pairs Maybe-based storage calls with one
 * Single network call, so callers can depend on the interface rather than the concrete class.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface CreatePollSource {

    fun loadCreatedPoll(): Maybe<CreatePollResponse>

    fun saveCreatedPoll(response: CreatePollResponse): Maybe<Long>

    /**
     * The String key chooses between two server endpoints in the implementation, and the result
     * arrives as one wrapped response or an error.
     */
    fun createPoll(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<CreatePollResponse>>

    fun createPollCount(): Single<Int>
}
