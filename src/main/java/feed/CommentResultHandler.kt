package feed

import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer
import repository.FeedRepository.CommentResult
import usecases.ApiError

/**
 * Puts each stage of posting a comment into the view model: the reply goes to commentState, a
 * failure to error.
 */
class CommentResultHandler(private val viewModel: FeedViewModel) : Consumer<CommentResult> {

    override fun accept(result: CommentResult) {
        when (result) {
            is CommentResult.Loading -> viewModel.isLoading.value = true
            is CommentResult.Success -> {
                viewModel.isLoading.value = false
                viewModel.commentState.value = result.response
            }
            is CommentResult.Failure -> {
                viewModel.isLoading.value = false
                viewModel.error.value = ApiError.from(result.throwable)
            }
        }
    }
}
