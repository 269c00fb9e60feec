/*
 * Sends feed requests through the use case's repository and publishes each reply to its own
 * LiveData: reports, likes, votes, report options, interests, comments, posts and contest-comment
 * deletion. All of them share isLoading and error. Six methods build a state stream that starts
 * with Loading and ends in Success or Failure; their subscribers raise and lower isLoading and map
 * failures into an Error by hand, and loadFeed hands this work to handleFeedResult. The other
 * methods subscribe with separate success and error callbacks and map errors with ApiError.from.
 * All work runs on the io scheduler, results are delivered on the main thread, and every
 * subscription goes into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.FeedUseCase
import nj.FeedUseCase.ContestCommentState
import nj.FeedUseCase.FeedItemState
import nj.FeedUseCase.LikeState
import nj.FeedUseCase.PreviewLinkState
import nj.FeedUseCase.TemplatesState
import nj.FeedUseCase.VoteState
import repository.FeedRepository
import usecases.ApiError

/**
 * Each method's target LiveData follows the repository call it makes rather than the method's
 * name. loadFeed deletes a contest comment, loadFeedItem reports a post, loadTemplates fetches
 * report options, loadPreviewLink fetches interests, and loadLikes submits a vote.
 */
class FeedViewModel(private val feedUseCase: FeedUseCase) : ViewModel() {
    /**
     * Every subscription started by this class, or for it, is added here.
     */
    val disposables = CompositeDisposable()
    /**
     * Built once, at construction, from the use case's repository. The request methods below call
     * feedUseCase.repository directly.
     */
    val feedRepository = FeedRepository(feedUseCase.repository)
    /**
     * Raised by every request method except addFeedComment, getFeedLikes, deleteFeedComment and
     * deleteFeed. Each method that raises it also lowers it, both on success and on failure.
     */
    val isLoading = MutableLiveData<Boolean>()

    val feedResponse = MutableLiveData<CommonResponse<FeedResponse>>()
    val feedItemResponse = MutableLiveData<CommonResponse<FeedItem>>()
    val likeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val unlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val likedUsers = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    val commentsResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    val commentItemResponse = MutableLiveData<CommonResponse<CommentsItem>>()
    val contestCommentResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val contestCommentDeleteResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val likesResponse = MutableLiveData<CommonResponse<LikesResponse>>()
    val voteResponse = MutableLiveData<CommonResponse<VoteResponse>>()
    val commentsItemResponse = MutableLiveData<CommonResponse<CommentsItem>>()
    val deletedComment = MutableLiveData<CommonResponse<CommentsItem>>()
    val error = MutableLiveData<Error>()
    /**
     * Set by getFeeds to the list of posts inside its reply, while feedResponse receives the whole
     * reply.
     */
    val feedsItems = MutableLiveData<List<FeedsItem>>()
    val tagsResponse =
        MutableLiveData<CommonArrayResponse<String>>()
    val interestsResponse =
        MutableLiveData<CommonResponse<InterestsResponse>>()
    val feedDetailResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val commentState = MutableLiveData<CommonResponse<ContestCommentResponse>>()

    // Successful results go to the delete or the plain contest comment data depending on isDelete
    private fun handleFeedResult(result: ContestCommentState, isDelete: Boolean) {
        // Loading sets isLoading, and Success or Failure clears it, as in the other load methods.
        if (result is ContestCommentState.Loading) {
            isLoading.value = true
        } else if (result is ContestCommentState.Success) {
            isLoading.value = false
            // When isDelete is true, the data goes to contestCommentDeleteResponse. loadFeed, the
            // only caller in this class, always passes true.
            if (isDelete) {
                contestCommentDeleteResponse.value = result.data
            } else {
                contestCommentResponse.value = result.data
            }
        } else if (result is ContestCommentState.Failure) {
            isLoading.value = false
            // This uses the same mapping as the other loads. An HttpException with status 500
            // gives code "500" and its status message. Any other Exception gives an empty code and
            // its own message. Any other Throwable leaves the new Error unchanged.
            val apiError = Error()
            val throwable = result.throwable
            if (throwable is HttpException) {
                apiError.code = throwable.code().toString()
                apiError.message = throwable.message()
            } else if (throwable is Exception) {
                apiError.code = ""
                apiError.message = throwable.message
            }
            error.value = apiError
        }
    }

    /**
     * The request is sent through deleteContestComment, and the result goes through handleFeedResult.
     */
    fun loadFeed(
        request: Request<FeedRequest>?
    ) {
        disposables.add(
            feedUseCase.repository.deleteContestComment(request)
                .toObservable()
                .map<ContestCommentState> {
                    // Each reply is wrapped in Success and typed as ContestCommentState, so
                    // Failure and Loading can share the stream with it.
                    ContestCommentState.Success(it)
                }
                .onErrorReturn {
                    // onErrorReturn turns a failure into an ordinary item, and the stream then
                    // completes. This is needed because the subscriber below has no error
                    // callback.
                    ContestCommentState.Failure(it)
                }
                .startWith(ContestCommentState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Passing true sends a success to contestCommentDeleteResponse, and this
                    // method never touches contestCommentResponse.
                    handleFeedResult(it, true)
                }
        )
    }

    /**
     * Reports a feed item; the reply goes to feedItemResponse. Errors are mapped to the shared
     * error LiveData.
     */
    fun loadFeedItem(
        request: Request<*>?
    ) {
        disposables.add(
            feedUseCase.repository.reportFeed(request)
                .toObservable()
                .map<FeedItemState> {
                    FeedItemState.Success(it)
                }
                .onErrorReturn {
                    FeedItemState.Failure(it)
                }
                .startWith(FeedItemState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Loading arrives first because of startWith. The later Success or Failure
                    // each lower isLoading before publishing.
                    if (it is FeedItemState.Loading) {
                        isLoading.value = true
                    } else if (it is FeedItemState.Success) {
                        isLoading.value = false
                        // The reply from reportFeed is stored here.
                        feedItemResponse.value = it.data
                    } else if (it is FeedItemState.Failure) {
                        isLoading.value = false
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Likes a post through likeFeed. Loading raises isLoading, and Success lowers it and puts the
     * reply in likeResponse. Failures are mapped into error in the same way as in loadFeedItem.
     */
    fun likeFeed(
        request: Request<*>?
    ) {
        disposables.add(
            feedUseCase.repository.likeFeed(request)
                .toObservable()
                .map<LikeState> {
                    LikeState.Success(it)
                }
                .onErrorReturn {
                    LikeState.Failure(it)
                }
                .startWith(LikeState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is LikeState.Loading) {
                        isLoading.value = true
                    } else if (it is LikeState.Success) {
                        isLoading.value = false
                        likeResponse.value = it.data
                    } else if (it is LikeState.Failure) {
                        isLoading.value = false
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * The report options are fetched with getFeedReportOptions. It emits Loading first and
     * reports failures through error.
     */
    fun loadTemplates(
        request: Request<*>?
    ) {
        disposables.add(
            feedUseCase.repository.getFeedReportOptions(request)
                .toObservable()
                .map<TemplatesState> {
                    TemplatesState.Success(it)
                }
                .onErrorReturn {
                    TemplatesState.Failure(it)
                }
                .startWith(TemplatesState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is TemplatesState.Loading) {
                        isLoading.value = true
                    } else if (it is TemplatesState.Success) {
                        isLoading.value = false
                        // The report options arrive as a CommonArrayResponse of strings and are
                        // stored in tagsResponse.
                        tagsResponse.value = it.data
                    } else if (it is TemplatesState.Failure) {
                        isLoading.value = false
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * The interests are fetched with getFeedInterests. It uses the same state handling and error
     * mapping as the other loads.
     */
    fun loadPreviewLink(
        request: Request<*>?
    ) {
        disposables.add(
            feedUseCase.repository.getFeedInterests(request)
                .toObservable()
                .map<PreviewLinkState> {
                    PreviewLinkState.Success(it)
                }
                .onErrorReturn {
                    PreviewLinkState.Failure(it)
                }
                .startWith(PreviewLinkState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is PreviewLinkState.Loading) {
                        isLoading.value = true
                    } else if (it is PreviewLinkState.Success) {
                        isLoading.value = false
                        // The reply from getFeedInterests lands in interestsResponse.
                        interestsResponse.value = it.data
                    } else if (it is PreviewLinkState.Failure) {
                        isLoading.value = false
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Submits a vote with submitVote and publishes the reply to voteResponse, with the same
     * Loading, Success and Failure handling as likeFeed. likesResponse is filled by getFeedLikes,
     * not by this method.
     */
    fun loadLikes(
        request: Request<FeedRequest>?
    ) {
        disposables.add(
            feedUseCase.repository.submitVote(request)
                .toObservable()
                .map<VoteState> {
                    VoteState.Success(it)
                }
                .onErrorReturn {
                    VoteState.Failure(it)
                }
                .startWith(VoteState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is VoteState.Loading) {
                        isLoading.value = true
                    } else if (it is VoteState.Success) {
                        isLoading.value = false
                        voteResponse.value = it.data
                    } else if (it is VoteState.Failure) {
                        isLoading.value = false
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Fetches one feed post into feedDetailResponse.
     */
    fun getFeedDetail(request: Request<FeedDetailsRequst>) {
        // This chain has no Loading state, so the flag is raised on the caller's thread before
        // subscribing. Because LiveData.value requires the main thread, this method has to be
        // called from it.
        isLoading.value = true
        disposables.add(
            feedUseCase.repository.getFeedDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both callbacks lower isLoading first, so observers see loading end before
                    // the data or the error is delivered.
                    isLoading.value = false
                    feedDetailResponse.value = it
                }, { isLoading.value = false; error.value = ApiError.from(it) })
        )
    }

    /**
     * Fetches a page of a post's comments into commentsResponse.
     */
    fun getFeedComments(request: Request<FeedRequest>) {
        // Works like getFeedDetail: isLoading is raised now and lowered in both callbacks.
        isLoading.value = true
        disposables.add(
            feedUseCase.repository.getFeedComments(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    commentsResponse.value = it
                }, { isLoading.value = false; error.value = ApiError.from(it) })
        )
    }

    /**
     * Posts a comment on a post; the created comment goes to commentItemResponse.
     */
    fun addFeedComment(request: Request<FeedRequest>) {
        // Does not touch isLoading. A success publishes the created comment, and a failure goes
        // through ApiError.from.
        disposables.add(
            feedUseCase.repository.addFeedComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commentItemResponse.value = it }, { error.value = ApiError.from(it) })
        )
    }

    /**
     * Fetches a page of the event feed; the reply goes to feedResponse and its posts to feedsItems.
     */
    fun getFeeds(request: Request<FeedRequest>) {
        isLoading.value = true
        disposables.add(
            feedUseCase.repository.getFeeds(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    feedResponse.value = it
                    // The safe calls let a reply without data through. If success or its data is
                    // null, feedsItems is set to null rather than left as it was, while
                    // feedResponse still receives the whole reply.
                    feedsItems.value = it.success?.data?.feeds
                }, { isLoading.value = false; error.value = ApiError.from(it) })
        )
    }

    /**
     * Fetches who liked a post (or, with a commentId, one of its comments) into likesResponse.
     */
    fun getFeedLikes(request: Request<FeedRequest>) {
        // Runs without touching isLoading. Each reply replaces likesResponse, and errors go to
        // error through ApiError.from.
        disposables.add(
            feedUseCase.repository.getFeedLikes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ likesResponse.value = it }, { error.value = ApiError.from(it) })
        )
    }

    /**
     * Deletes one of a post's comments; the deleted comment comes back in deletedComment.
     */
    fun deleteFeedComment(request: Request<FeedRequest>) {
        // Shows no loading state. On failure, deletedComment keeps its previous value and only
        // error changes.
        disposables.add(
            feedUseCase.repository.deleteFeedComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deletedComment.value = it }, { error.value = ApiError.from(it) })
        )
    }

    /** Deletes a post; the reply goes to deleteFeedResponse. */
    val deleteFeedResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    /**
     * Works like deleteFeedComment: isLoading does not change, the reply goes to
     * deleteFeedResponse, and a failure goes to error. The reply type reuses FeedLikeResponse.
     */
    fun deleteFeed(request: Request<FeedRequest>) {
        disposables.add(
            feedUseCase.repository.deleteFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteFeedResponse.value = it }, { error.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        // Clearing disposes every tracked request, so none of the callbacks above can set a
        // LiveData after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
