/*
 * Backs the poll contract with a DAO for local calls and the remote service for fetching, choosing
 * the remote endpoint from the type argument.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.PollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

class PollRepositoryImpl(
    private val api: RemoteApi,
    private val pollDao: PollDao
): PollRepository {
    override fun getCount(): Single<Int> {
        return pollDao.getAll()!!
    }

    /**
     * The not-null assertion throws a NullPointerException at call time if the DAO returns null
     * instead of a stream.
     */
    override fun insert(getPollResponse: GetPollResponse): Maybe<Long> {
        return pollDao.insert(getPollResponse)!!
    }

    override fun fetchPolls(request: Request<PollRequest>,Type:String): Single<CommonResponse<GetPollResponse>> {
        // The match is exact and case-sensitive: "SESSION" goes to listLivePolls, while "session"
        // or any other string goes to listPolls.
        if(Type=="SESSION") {
            return api.service.listLivePolls(request)
        }else{
            return api.service.listPolls(request)
        }
    }

    override fun getPolls(): Maybe<GetPollResponse> {
        return pollDao.deleteAll()
    }


}
