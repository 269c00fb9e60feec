package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest

/**
 * Creates polls remotely and keeps the created-poll responses locally.
 */
internal interface CreatePollSource {

    fun loadCreatedPoll(): ql.d<CreatePollResponse>

    fun saveCreatedPoll(response: CreatePollResponse): ql.d<Long>

    /**
     * Key selects session or general creation; see CreatePollRepository.
     */
    fun createPoll(
            request: Request<PollRequest>,
            key: String
    ): ql.k_2<CommonResponse<CreatePollResponse>>

    fun createPollCount(): ql.k_2<Int>
}
