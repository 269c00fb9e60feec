package nj

import repository.FeedDataSource

/**
 * Writing a feed post: creating it, its link preview and its templates. The view model calls
 * repository and maps the reply to its LiveData.
 */
class FeedPostUseCase(val repository: FeedDataSource)
