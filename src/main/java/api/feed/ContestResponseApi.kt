/*
 * Declares fetching a response contest and creating one. Unlike ContestApi, both methods return a
 * nullable Single, so callers must check for null before subscribing.
 */
package api.feed

import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem

interface ContestResponseApi {
    fun getResponseContest(request: Request<ContestRequest?>?): Single<CommonResponse<ResponseContestItem?>?>?

    fun createResponseContest(request: Request<ResponseContestItem?>?): Single<CommonResponse<CreateResponseContest?>?>?
}
