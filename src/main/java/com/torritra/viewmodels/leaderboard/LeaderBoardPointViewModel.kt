/*
 * Loads leaderboard point data through the use case and puts the reply in points or a message-only
 * Error in error. It sets loading around the call and clears subscriptions in onCleared.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest

import nj.LeaderBoardPointUseCase

class LeaderBoardPointViewModel(private val leaderBoardPointUseCase: LeaderBoardPointUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val points = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()

    /** Asks for the rules that give points; the reply goes to [points], a failure to [error]. */
    fun loadPoints(request: Request<LeaderBoardPointRequest>) {
        // This is set on the calling thread before subscribing, so loadPoints must be called from
        // the main thread, where LiveData allows setValue. Both callbacks below reset it to false.
        loading.value = true
        // The failure keeps only the throwable's message. Unlike the other ViewModels here, no
        // HTTP status code is taken from it.
        disposables.add(
            leaderBoardPointUseCase(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loading.value = false; points.value = it },
                    { loading.value = false; error.value = Error(message = it.message) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
