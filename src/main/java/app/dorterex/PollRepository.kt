/*
 * Declares poll data access: a remote fetch whose endpoint depends on a type string, plus local
 * count, insert and read, all as RxJava streams.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface PollRepository {

    fun getCount(): Single<Int>
    fun insert(getPollResponse: GetPollResponse): Maybe<Long>
    fun fetchPolls(request: Request<PollRequest>,Type:String): Single<CommonResponse<GetPollResponse>>
    fun getPolls(): Maybe<GetPollResponse>

}
