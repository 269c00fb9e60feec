/*
 * Joins a meeting, either by replaying the repository's cached join reply or, on invalidate, by
 * clearing that cache and asking the server again. Either source becomes a stream of Loading,
 * Success and Failure values. It runs on the IO scheduler and updates loading, joinResponse or
 * error on the main thread. Subscriptions are kept in disposables and cleared in onCleared.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nj.MeetingsJoinUseCase

class MeetingJoinViewModel(private val meetingsJoinUseCase: MeetingsJoinUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val error = MutableLiveData<Error>()

    fun joinMeeting(request: Request<*>, invalid: String, invalidate: Boolean) {
        // When invalidate is false, request and invalid are not used and the cached join is read.
        val source = if (!invalidate) {
            meetingsJoinUseCase.repository.getCachedMeetingJoin().toObservable()
                .map { MeetingsJoinUseCase.Result.Success(it) as MeetingsJoinUseCase.Result }
                .onErrorReturn { MeetingsJoinUseCase.Result.Failure(it) }
                .startWith(MeetingsJoinUseCase.Result.Loading)
        } else {
            // This is called synchronously before the fresh request is built. invalid is passed to
            // the repository as given.
            meetingsJoinUseCase.repository.clearMeetingJoin()
            meetingsJoinUseCase.repository.joinMeeting(request, invalid).toObservable()
                .map { MeetingsJoinUseCase.Result.Success(it) as MeetingsJoinUseCase.Result }
                .onErrorReturn { MeetingsJoinUseCase.Result.Failure(it) }
                .startWith(MeetingsJoinUseCase.Result.Loading)
        }
        val d = source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A failure never ends the stream with onError, because onErrorReturn turned it
                // into a value. Loading always arrives first through startWith.
                when (it) {
                    is MeetingsJoinUseCase.Result.Success -> {
                        joinResponse.value = it.value
                    }
                    is MeetingsJoinUseCase.Result.Loading -> {
                        loading.value = true
                    }
                    is MeetingsJoinUseCase.Result.Failure -> {
                        val errorObject = Error()
                        val e = it.error
                        // HTTP 409, for example, gives code "409" and the status message. A
                        // Throwable that is not an Exception leaves Error() as constructed.
                        if (e is HttpException) {
                            errorObject.code = e.code().toString()
                            errorObject.message = e.message()
                        } else if (e is Exception) {
                            errorObject.code = ""
                            errorObject.message = e.message
                        }
                        error.value = errorObject
                    }
                }
            }
        disposables.add(d)
    }

    override fun onCleared() {
        // This stops pending deliveries to the LiveData fields once the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
