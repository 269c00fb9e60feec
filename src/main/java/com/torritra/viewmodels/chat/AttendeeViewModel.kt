package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import observers.ConsumerObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import schedulers.Schedulers
import usecases.AttendeeUseCase

class AttendeeViewModel(
    val attendeeUseCase: AttendeeUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val attendee = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    fun fetchAttendee(body: Request<AttendeeRequest>, userId: Int) {
        val source = attendeeUseCase.repository.getAttendees(body, userId).c()
        // Wrap the response in a result, turn failures into an error result
        val mapped = k_2<CommonResponse<AttendeeResponse>, AttendeeUseCase.Result>(source) {
            AttendeeUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = m_2<AttendeeUseCase.Result>(mapped) { AttendeeUseCase.Result.Error(it) }
            .c(AttendeeUseCase.Result.Loading)
            .e(Schedulers.b)
            .b(AndroidSchedulers.mainThread())
        val observer = ConsumerObserver<AttendeeUseCase.Result> {
            // Success passes on only success?.data, which is null when the response has no success
            // part.
            when (it) {
                is AttendeeUseCase.Result.Loading -> loading.k(true)

                is AttendeeUseCase.Result.Success -> attendee.k(it.userInfo.success?.data)

                is AttendeeUseCase.Result.Error -> {
                    // A new Error for each failure means one already passed to observers is never
                    // altered by a later failure.
                    val error = Error()
                    val throwable = it.throwable

                    // HttpException must come before Exception, or the generic branch would take
                    // it. A Throwable that is not an Exception matches neither, and an Error with
                    // unset fields is still sent.
                    when (throwable) {

                        is HttpException -> {
                            error.code = throwable.a.toString()
                            error.message = throwable.b
                        }

                        is Exception -> {
                            // An empty code marks a non-HTTP failure.
                            error.code = ""
                            error.message = throwable.message
                        }
                    }

                    this@AttendeeViewModel.error.k(error)
                }
            }
        }
        observable.a(observer)
        disposables.b(observer)
    }
}
