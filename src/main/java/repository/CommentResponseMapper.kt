package repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import io.reactivex.functions.Function

/**
 * A posted comment's reply, as its Success stage.
 */
object CommentResponseMapper : Function<CommonResponse<ContestCommentResponse>, FeedRepository.CommentResult> {
    override fun apply(response: CommonResponse<ContestCommentResponse>): FeedRepository.CommentResult {
        return FeedRepository.CommentResult.Success(response)
    }
}
