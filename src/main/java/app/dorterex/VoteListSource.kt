package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest

/**
 * Q&A vote lists. The Int key selects which remote list endpoint serves the request.
 */
internal interface VoteListSource {

    fun voteCount(): ql.k_2<Int>

    fun fetchVoteList(
            request: Request<QnARequest>,
            key: Int
    ): ql.k_2<CommonResponse<GetQnAVoteListResponse>>

    fun saveVoteList(response: GetQnAVoteListResponse): ql.d<Long>

    fun loadVoteList(): ql.d<GetQnAVoteListResponse>

}
