/*
 * Loads the leaderboard from the repository's cache or, when a refresh is asked for, clears that
 * cache and fetches it again with the request. Both sources are wrapped into the same stream of
 * Loading, Success and Failure values. That stream runs on the IO scheduler and is applied on the
 * main thread to loading, leaderBoard or error. Subscriptions are held in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nj.LeaderBoardUseCase

class LeaderBoardViewModel(private val leaderBoardUseCase: LeaderBoardUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val leaderBoard = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    fun loadLeaderBoard(request: Request<*>, invalidate: Boolean) {
        // When invalidate is false, getCachedLeaderBoard is read and request is ignored. When it
        // is true, the cache is cleared and getLeaderBoard(request) is called.
        val source = if (!invalidate) {
            leaderBoardUseCase.repository.getCachedLeaderBoard().toObservable()
                .map { LeaderBoardUseCase.Result.Success(it) as LeaderBoardUseCase.Result }
                .onErrorReturn { LeaderBoardUseCase.Result.Failure(it) }
                .startWith(LeaderBoardUseCase.Result.Loading)
        } else {
            // This runs on the caller's thread as soon as loadLeaderBoard is called, before the
            // fetch below is subscribed, so the clear comes ahead of the new load.
            leaderBoardUseCase.repository.clearLeaderBoard()
            leaderBoardUseCase.repository.getLeaderBoard(request).toObservable()
                .map { LeaderBoardUseCase.Result.Success(it) as LeaderBoardUseCase.Result }
                .onErrorReturn { LeaderBoardUseCase.Result.Failure(it) }
                .startWith(LeaderBoardUseCase.Result.Loading)
        }
        val d = source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is LeaderBoardUseCase.Result.Loading -> {
                        loading.value = true
                    }
                    is LeaderBoardUseCase.Result.Failure -> {
                        val errorObject = Error()
                        val e = it.error
                        // HTTP failures give the status as a string, so 500 gives "500". Other
                        // exceptions get an empty code and their own message.
                        if (e is HttpException) {
                            errorObject.code = e.code().toString()
                            errorObject.message = e.message()
                        } else if (e is Exception) {
                            errorObject.code = ""
                            errorObject.message = e.message
                        }
                        error.value = errorObject
                    }
                    is LeaderBoardUseCase.Result.Success -> {
                        leaderBoard.value = it.value
                    }
                }
            }
        disposables.add(d)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
