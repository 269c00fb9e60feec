/*
 * Contract for poll actions. It has one keyed network submission that emits a single wrapped
 * response, and Maybe-based save and load for ActionPollResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface PollActionSource {

    fun submitPollAction(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<ActionPollResponse>>

    fun savePollAction(response: ActionPollResponse): Maybe<Long>

    fun loadPollAction(): Maybe<ActionPollResponse>

}
