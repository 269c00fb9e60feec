/*
 * Contract for Q&A vote lists. It has a Single<Int> count, a keyed network fetch that emits one
 * wrapped response or an error, and Maybe-based save and load.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface VoteListSource {

    fun voteCount(): Single<Int>

    fun fetchVoteList(
            request: Request<QnARequest>,
            key: Int
    ): Single<CommonResponse<GetQnAVoteListResponse>>

    fun saveVoteList(response: GetQnAVoteListResponse): Maybe<Long>

    fun loadVoteList(): Maybe<GetQnAVoteListResponse>

}
