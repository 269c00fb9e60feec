/*
 * Submits poll votes to one of two endpoints and keeps SubmitVoteResponse entries through
 * SubmitVoteDao. The endpoint depends only on the String key, and storage calls pass straight to
 * the DAO.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.SubmitVoteDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal class SubmitVoteRepository(
        private val api: RemoteApi,
        private val dao: SubmitVoteDao
) : SubmitVoteSource {

    override fun saveSubmitVote(response: SubmitVoteResponse): Maybe<Long> {
        // The !! throws NullPointerException at call time if insert returns null.
        return dao.insert(response)!!
    }

    override fun submitVote(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<SubmitVoteResponse>> {
        // Only the exact, case-sensitive "SESSION" calls voteAgendaPoll. Every other key,
        // including an empty string, calls votePoll with the same request.
        return when (key) {
            "SESSION" -> api.service.voteAgendaPoll(request)
            else -> api.service.votePoll(request)
        }
    }

    override fun loadSubmitVote(): Maybe<SubmitVoteResponse> {
        return dao.deleteAll()
    }

}
