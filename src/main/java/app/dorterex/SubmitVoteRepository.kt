package app.dorterex

import app.network.RemoteApi
import com.torritra.database.SubmitVoteDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * Votes are submitted to a session endpoint or a general endpoint by key.
 */
internal class SubmitVoteRepository(
        private val api: RemoteApi,
        private val dao: SubmitVoteDao
) : SubmitVoteSource {

    override fun saveSubmitVote(response: SubmitVoteResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun submitVote(
            request: Request<PollRequest>,
            key: String
    ): ql.k_2<CommonResponse<SubmitVoteResponse>> {
        // Exact, case-sensitive match. Only "SESSION" reaches the session vote endpoint; every
        // other key goes to the general one.
        return when (key) {
            "SESSION" -> api.service.submitSessionVote(request)
            else -> api.service.submitVote(request)
        }
    }

    override fun loadSubmitVote(): ql.d<SubmitVoteResponse> {
        return dao.deleteAll()
    }

}
