package api.feed

import app.network.ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse

/**
 * Contest reads. Unlike the other feed APIs, these return types are not nullable.
 */
interface ContestApi {

    fun getContestDetail(request: Request<ContestRequest?>?): ApiCall<CommonResponse<ContestDetailResponse?>?>

    fun getContestList(request: Request<ContestRequest?>?): ApiCall<CommonResponse<ContestResponse?>?>

    fun getEntryContest(request: Request<ContestRequest?>?): ApiCall<CommonResponse<EntryContestResponse?>?>

    /**
     * isPrivate is passed beside the request body, not inside it; getContestResponses takes the
     * flag the same way.
     */
    fun getQuizContest(
        request: Request<ContestRequest?>?,
        isPrivate: Boolean
    ): ApiCall<CommonResponse<QuizContestResponse?>?>

    fun getQuizItem(request: Request<ContestRequest?>?): ApiCall<CommonResponse<QuizContestItem?>?>

    fun getContestResponses(
        request: Request<ContestRequest?>?,
        isPrivate: Boolean
    ): ApiCall<CommonResponse<ResponseContestResponse?>?>

}
