/*
 * Declares the contest calls of the feed API. Each takes an optional Request that wraps an
 * optional ContestRequest and returns an RxJava Single that emits one CommonResponse. The payload
 * type differs per call: contest detail, list, entries, quiz contests, a single quiz item or
 * response contests.
 */
package api.feed

import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse

interface ContestApi {

    fun getContestDetail(request: Request<ContestRequest?>?): Single<CommonResponse<ContestDetailResponse?>?>

    fun getContestList(request: Request<ContestRequest?>?): Single<CommonResponse<ContestResponse?>?>

    fun getEntryContest(request: Request<ContestRequest?>?): Single<CommonResponse<EntryContestResponse?>?>

    /**
     * Only this call and getContestResponses take isPrivate, which is passed to the implementation
     * alongside the request.
     */
    fun getQuizContest(
        request: Request<ContestRequest?>?,
        isPrivate: Boolean
    ): Single<CommonResponse<QuizContestResponse?>?>

    fun getQuizItem(request: Request<ContestRequest?>?): Single<CommonResponse<QuizContestItem?>?>

    fun getContestResponses(
        request: Request<ContestRequest?>?,
        isPrivate: Boolean
    ): Single<CommonResponse<ResponseContestResponse?>?>

}
