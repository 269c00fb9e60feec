/*
 * Declares liking and unliking feed posts, updating a contest feed's status, and fetching like
 * lists. Every method returns a nullable Single, so callers must check it before subscribing.
 */
package api.feed

import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest

interface FeedLikeApi {
    /**
     * Liking and unliking require a non-null FeedRequest inside the Request, while the fetch
     * methods accept a null one.
     */
    fun likeFeed(request: Request<FeedRequest>?): Single<CommonResponse<FeedLikeResponse?>?>?

    fun unlikeFeed(request: Request<FeedRequest>?): Single<CommonResponse<FeedLikeResponse?>?>?

    fun updateContestFeedStatus(
        request: Request<ContestRequest?>?, contestId: String?
    ): Single<CommonResponse<Any?>?>?

    fun fetchFeedLikes(request: Request<FeedRequest?>?): Single<CommonResponse<ContestFeedLikesResponse?>?>?

    fun fetchContestFeedLikes(request: Request<FeedRequest?>?): Single<CommonResponse<ContestFeedLikesResponse?>?>?
}
