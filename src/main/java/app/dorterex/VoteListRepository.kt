/*
 * Fetches Q&A vote lists from one of two endpoints chosen by an Int key and keeps
 * GetQnAVoteListResponse entries through QnaVoteListDao. Every method returns an unsubscribed Rx
 * source.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.QnaVoteListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class VoteListRepository(
        private val api: RemoteApi,
        private val dao: QnaVoteListDao
) : VoteListSource {

    override fun voteCount(): Single<Int> {
        // The !! throws NullPointerException at call time if getAll returns null.
        return dao.getAll()!!
    }

    override fun fetchVoteList(
            request: Request<QnARequest>,
            key: Int
    ): Single<CommonResponse<GetQnAVoteListResponse>> {
        return when (key) {
            // Only key 1 calls getQnaVotes. 0, 2, -1 or any other value calls getQuestionVotes
            // with the same request.
            1 -> api.service.getQnaVotes(request)
            else -> api.service.getQuestionVotes(request)
        }
    }

    override fun saveVoteList(response: GetQnAVoteListResponse): Maybe<Long> {
        // Emits the Long from the DAO's insert under the same !! rule as voteCount.
        return dao.insert(response)!!
    }

    override fun loadVoteList(): Maybe<GetQnAVoteListResponse> {
        return dao.deleteAll()
    }

}
