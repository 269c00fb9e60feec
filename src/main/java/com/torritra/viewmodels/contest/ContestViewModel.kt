package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.ContestRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/**
 * One contest's screen: its details, entries, quiz and responses. Each load's reply goes to its
 * LiveData and every failure to errorResponse. Quiz submissions and winner lists reach
 * quizResponse, userEntryLiveData and contestFeedLiveData through the handlers in app.viewmodel.
 */
class ContestViewModel(val repository: ContestRepository) : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val detailResponse = MutableLiveData<CommonResponse<ContestDetailResponse>>()
    val feedResponse = MutableLiveData<CommonResponse<EntryContestResponse>>()
    /** Quiz questions, and the reply to submitted answers. */
    val quizResponse = MutableLiveData<CommonResponse<*>>()
    val likeResponse = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val userEntryLiveData = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val contestFeedLiveData = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val errorResponse = MutableLiveData<Error>()
    /** The event's contests. */
    val contestListResponse = MutableLiveData<CommonResponse<ContestResponse>>()
    /** The reply to a response posted to the contest. */
    val createResponse = MutableLiveData<CommonResponse<CreateResponseContest>>()
    /** The reply to an entry posted to the contest: the entry. */
    val entryResponse = MutableLiveData<CommonResponse<ResponseContestItem>>()

    fun getResults(request: Request<ContestRequest>) {
        load(repository.getContestDetail(request), detailResponse)
    }

    fun loadEntries(request: Request<ContestRequest>) {
        load(repository.getEntries(request), feedResponse)
    }

    fun loadQuestions(request: Request<ContestRequest>) {
        load(repository.getQuizzes(request), quizResponse)
    }

    fun loadResponses(request: Request<ContestRequest>) {
        load(repository.getResponses(request), likeResponse)
    }

    fun loadContests(request: Request<ContestRequest>) {
        load(repository.getContests(request), contestListResponse)
    }

    fun createResponse(request: Request<ResponseContestItem>) {
        load(repository.createResponse(request), createResponse)
    }

    fun createEntry(request: Request<ContestRequest>) {
        load(repository.createEntry(request), entryResponse)
    }

    private fun <T : Any> load(call: Single<T>, target: MutableLiveData<in T>) {
        compositeDisposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ target.value = it }, { errorResponse.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
