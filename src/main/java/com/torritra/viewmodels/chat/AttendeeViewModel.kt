/*
 * Fetches attendees for a user and publishes the result. fetchAttendee turns the repository reply
 * into AttendeeUseCase results with Loading first. A separate Consumer, run on the main thread,
 * sets loading, puts the reply's success data into attendee, or maps the failure into an Error.
 * Subscriptions stay in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecases.AttendeeUseCase

class AttendeeViewModel(
    val attendeeUseCase: AttendeeUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val attendee = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    fun fetchAttendee(body: Request<AttendeeRequest>, userId: Int) {
        // The call goes straight to the use case's repository, passing userId alongside the
        // request body.
        val source = attendeeUseCase.repository.getAttendees(body, userId).toObservable()
        // Wrap the response in a result, turn failures into an error result
        val mapped = source.map<AttendeeUseCase.Result> {
            AttendeeUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = mapped.onErrorReturn { AttendeeUseCase.Result.Error(it) }
            .startWith(AttendeeUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = Consumer<AttendeeUseCase.Result> {
            when (it) {
                is AttendeeUseCase.Result.Loading -> loading.value = true

                is AttendeeUseCase.Result.Success -> attendee.value = it.userInfo.success?.data

                is AttendeeUseCase.Result.Error -> {
                    val error = Error()
                    val throwable = it.throwable

                    // A failed status gives its code as text, such as "500" for a server failure,
                    // with the HTTP message; other Exceptions get an empty code and their own
                    // message.
                    when (throwable) {

                        is HttpException -> {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        }

                        is Exception -> {
                            error.code = ""
                            error.message = throwable.message
                        }
                    }

                    // The qualified this is needed because the local val error shadows the
                    // LiveData field of the same name.
                    this@AttendeeViewModel.error.value = error
                }
            }
        }
        disposables.add(observable.subscribe(observer))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
