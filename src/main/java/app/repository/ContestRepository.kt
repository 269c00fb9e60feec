package app.repository

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Single

/**
 * Contests through api.service: a contest's details, its entries, quiz questions and responses,
 * the winners once it has ended, likes on entries and quiz answers.
 */
class ContestRepository(private val api: RemoteApi) {

    /**
     * The stages of submitting quiz answers: Loading, then the reply (Success) or the failure.
     */
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<QuizContestItem>) : State()
        class Failure(val throwable: Throwable) : State()
    }

    fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>> {
        return api.service.listContests(request)
    }

    fun createResponse(request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>> {
        return api.service.createContestResponse(request)
    }

    fun createEntry(request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>> {
        return api.service.createContestEntry(request)
    }

    fun getContestDetail(request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>> {
        return api.service.getContestDetails(request)
    }

    fun getEntries(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>> {
        return api.service.listContestEntries(request)
    }

    fun getQuizzes(request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>> {
        return api.service.listQuizContests(request)
    }

    fun getResponses(request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>> {
        return api.service.listContestResponses(request)
    }

    /**
     * A quiz contest's entries; winners asks for the winning ones of an ended quiz.
     */
    fun getSpecificUserEntryResponse(
        request: Request<ContestRequest>,
        winners: Boolean
    ): Single<CommonResponse<QuizContestResponse>> {
        return if (winners) api.service.listQuizWinners(request) else api.service.listQuizContests(request)
    }

    /**
     * A contest's responses; winners asks for the winning ones of an ended contest.
     */
    fun getContestFeedResponse(
        request: Request<ContestRequest>,
        winners: Boolean
    ): Single<CommonResponse<ResponseContestResponse>> {
        return if (winners) api.service.listContestWinners(request) else api.service.listContestResponses(request)
    }

    fun deleteContestFeed(request: Request<ContestRequest>): Single<CommonResponse<Any>> {
        return api.service.deleteContestFeed(request)
    }

    fun likeContestFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.service.likeContestFeed(request)
    }

    fun likeContestComment(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.service.likeContestComment(request)
    }

    fun submitQuizAnswers(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>> {
        return api.service.submitContestQuiz(request)
    }
}
