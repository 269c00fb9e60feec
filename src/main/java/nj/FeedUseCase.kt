package nj

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.VoteResponse
import repository.FeedDataSource

/**
 * The feed's calls, and the stages of each as the view model sees them: Loading, then the reply
 * (Success) or the failure.
 */
class FeedUseCase(val repository: FeedDataSource) {

    sealed class ContestCommentState {
        object Loading : ContestCommentState()
        class Success(val data: CommonResponse<ContestCommentResponse>) : ContestCommentState()
        class Failure(val throwable: Throwable) : ContestCommentState()
    }

    sealed class FeedItemState {
        object Loading : FeedItemState()
        class Success(val data: CommonResponse<FeedItem>) : FeedItemState()
        class Failure(val throwable: Throwable) : FeedItemState()
    }

    sealed class LikeState {
        object Loading : LikeState()
        class Success(val data: CommonResponse<FeedLikeResponse>) : LikeState()
        class Failure(val throwable: Throwable) : LikeState()
    }

    sealed class TemplatesState {
        object Loading : TemplatesState()
        class Success(val data: CommonArrayResponse<String>) : TemplatesState()
        class Failure(val throwable: Throwable) : TemplatesState()
    }

    sealed class PreviewLinkState {
        object Loading : PreviewLinkState()
        class Success(val data: CommonResponse<InterestsResponse>) : PreviewLinkState()
        class Failure(val throwable: Throwable) : PreviewLinkState()
    }

    sealed class VoteState {
        object Loading : VoteState()
        class Success(val data: CommonResponse<VoteResponse>) : VoteState()
        class Failure(val throwable: Throwable) : VoteState()
    }
}
