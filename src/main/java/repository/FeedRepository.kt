package repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse

/**
 * The feed's calls (dataSource), and the stages of posting a comment: Loading, then the reply
 * (Success) or the failure.
 */
class FeedRepository(val dataSource: FeedDataSource) {

    sealed class CommentResult {
        object Loading : CommentResult()
        class Success(val response: CommonResponse<ContestCommentResponse>) : CommentResult()
        class Failure(val throwable: Throwable) : CommentResult()
    }
}
