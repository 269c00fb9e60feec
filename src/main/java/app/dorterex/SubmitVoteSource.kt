/*
 * Contract for voting. It has one keyed network submission that emits a single wrapped
 * SubmitVoteResponse, and Maybe-based save and load for that response.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal interface SubmitVoteSource {

    fun saveSubmitVote(response: SubmitVoteResponse): Maybe<Long>

    fun submitVote(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<SubmitVoteResponse>>

    fun loadSubmitVote(): Maybe<SubmitVoteResponse>

}
