package repository

import io.reactivex.functions.Function

/**
 * A failed comment post, as its Failure stage, so that the stream goes on to the view model.
 */
object CommentErrorMapper : Function<Throwable, FeedRepository.CommentResult> {
    override fun apply(throwable: Throwable): FeedRepository.CommentResult {
        return FeedRepository.CommentResult.Failure(throwable)
    }
}
