package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import ql.d
import ql.k_2

interface PollRepository {

    fun getCount(): k_2<Int>
    fun insert(getPollResponse: GetPollResponse): d<Long>
    /**
     * Type picks the endpoint. Only the exact string "SESSION" selects session polls; anything
     * else selects event polls.
     */
    fun fetchPolls(request: Request<PollRequest>,Type:String): k_2<CommonResponse<GetPollResponse>>
    fun getPolls(): d<GetPollResponse>

}
