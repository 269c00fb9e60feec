package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.ContestRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/**
 * Likes on a contest's entries. The reply goes to unlikeResponse; a failure goes there too, as a
 * reply that holds only the error.
 */
class ContestOptionsViewModel(val repository: ContestRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    val unlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()

    /** The request's isLike says whether the entry is liked or unliked. */
    fun loadLikes(request: Request<FeedRequest>) {
        disposables.add(
            repository.likeContestFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ unlikeResponse.value = it }, {
                    unlikeResponse.value = CommonResponse(error = ApiError.from(it))
                })
        )
    }

    /** The reply to a like or unlike of a topic contest's response ([likePutResponse]). */
    val likeResponseData = MutableLiveData<CommonResponse<FeedLikeResponse>>()

    /**
     * Likes or unlikes a response of a topic contest (the request's isLike says which; its
     * feedId and commentId name the response).
     */
    fun likePutResponse(request: Request<FeedRequest>) {
        disposables.add(
            repository.likeContestComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ likeResponseData.value = it }, {
                    likeResponseData.value = CommonResponse(error = ApiError.from(it))
                })
        )
    }

    /** The result of deleting a contest entry ([submitContestRequest]). */
    val contestResponse = MutableLiveData<CommonResponse<Any>>()

    /** Deletes the contest entry whose feedId the request names. */
    fun submitContestRequest(request: Request<ContestRequest>) {
        disposables.add(
            repository.deleteContestFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contestResponse.value = it }, {
                    contestResponse.value = CommonResponse(error = ApiError.from(it))
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
