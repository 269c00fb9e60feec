package repository

import app.network.RemoteApi
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.VoteResponse
import io.reactivex.Single

/**
 * The feed's calls through api.service: posts, their likes, comments, polls and reports, and
 * comments on contest entries. Requests that the view models pass untyped carry a FeedRequest.
 */
@Suppress("UNCHECKED_CAST")
class FeedDataSource(private val api: RemoteApi) {

    fun getFeedDetail(request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>> {
        return api.service.getFeedDetail(request)
    }

    fun getFeeds(request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>> {
        return api.service.getFeeds(request)
    }

    fun deleteFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.service.deleteFeed(request)
    }

    fun getFeedComments(request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>> {
        return api.service.getFeedComments(request)
    }

    fun addFeedComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>> {
        return api.service.addFeedComment(request)
    }

    fun likeFeed(request: Request<*>?): Single<CommonResponse<FeedLikeResponse>> {
        return api.service.likeFeed(request as Request<FeedRequest>)
    }

    fun reportFeed(request: Request<*>?): Single<CommonResponse<FeedItem>> {
        return api.service.reportFeed(request as Request<FeedRequest>)
    }

    fun getFeedReportOptions(request: Request<*>?): Single<CommonArrayResponse<String>> {
        return api.service.getFeedReportOptions(request as Request<FeedRequest>)
    }

    fun getFeedInterests(request: Request<*>?): Single<CommonResponse<InterestsResponse>> {
        return api.service.getFeedInterests(request as Request<FeedRequest>)
    }

    fun submitVote(request: Request<FeedRequest>?): Single<CommonResponse<VoteResponse>> {
        return api.service.submitPollVote(request!!)
    }

    fun postComment(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>> {
        return api.service.createContestComment(request)
    }

    fun deleteContestComment(request: Request<FeedRequest>?): Single<CommonResponse<ContestCommentResponse>> {
        return api.service.deleteContestComment(request!!)
    }

    fun createFeed(request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>> {
        return api.service.createFeed(request)
    }

    fun getLinkPreview(request: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>> {
        return api.service.getLinkPreview(request)
    }

    fun getFeedTemplates(request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>> {
        return api.service.getFeedTemplates(request)
    }

    fun getFeedLikes(request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.LikesResponse>> {
        return api.service.getFeedLikes(request)
    }

    fun deleteFeedComment(request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.CommentsItem>> {
        return api.service.deleteFeedComment(request)
    }
}
