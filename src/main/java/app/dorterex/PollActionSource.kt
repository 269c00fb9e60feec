package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest

/**
 * Submits poll actions remotely and stores their responses locally.
 */
internal interface PollActionSource {

    /**
     * Key selects the remote endpoint; see PollActionRepository.
     */
    fun submitPollAction(
            request: Request<PollRequest>,
            key: String
    ): ql.k_2<CommonResponse<ActionPollResponse>>

    fun savePollAction(response: ActionPollResponse): ql.d<Long>

    fun loadPollAction(): ql.d<ActionPollResponse>

}
