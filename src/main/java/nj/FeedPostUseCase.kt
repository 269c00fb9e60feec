package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import repository.FeedDataSource

/**
 * Writing a feed post: creating it, its link preview and its templates. The view model calls
 * repository and maps each stage of a post's creation (Loading, then the created post or the
 * failure) to its LiveData.
 */
class FeedPostUseCase(val repository: FeedDataSource) {

    sealed class Result {
        object Loading : Result()
        class Success(val post: CommonResponse<FeedsItem>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
