package app.dorterex

import app.network.RemoteApi
import com.torritra.database.GetPollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import ql.d
import ql.k_2

class PollRepositoryImpl(
    private val api: RemoteApi,
    private val pollDao: GetPollDao
): PollRepository {
    override fun getCount(): k_2<Int> {
        return pollDao.getCount()
    }

    override fun insert(getPollResponse: GetPollResponse): d<Long> {
        return pollDao.insert(getPollResponse)
    }

    override fun fetchPolls(request: Request<PollRequest>,Type:String): k_2<CommonResponse<GetPollResponse>> {
        // The comparison is exact and case-sensitive. For example, "session" or "Session" falls
        // through to event polls, as does an empty or unknown type.
        if(Type=="SESSION") {
            return api.fetchSessionPolls(request)
        }else{
            return api.fetchEventPolls(request)
        }
    }

    override fun getPolls(): d<GetPollResponse> {
        return pollDao.getPolls()
    }


}
