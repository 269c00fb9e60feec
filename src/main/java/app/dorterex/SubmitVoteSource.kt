package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * Vote submission plus local storage. SubmitVoteRepository sends key "SESSION" to the session
 * endpoint.
 */
internal interface SubmitVoteSource {

    fun saveSubmitVote(response: SubmitVoteResponse): ql.d<Long>

    fun submitVote(
            request: Request<PollRequest>,
            key: String
    ): ql.k_2<CommonResponse<SubmitVoteResponse>>

    fun loadSubmitVote(): ql.d<SubmitVoteResponse>

}
