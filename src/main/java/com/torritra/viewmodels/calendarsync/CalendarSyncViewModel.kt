/*
 * Sends a calendar sync request and reports progress through LiveData. syncCalendar wraps the
 * repository reply in CalendarSyncUseCase results, puts Loading first and runs the call on the io
 * scheduler. On the main thread it then sets loading, stores the whole reply in response, or
 * builds an Error for the error field. The subscription is kept in disposables, which onCleared
 * clears.
 */
package com.torritra.viewmodels.calendarsync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.datetime.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecases.CalendarSyncUseCase

class CalendarSyncViewModel(
    val calendarSyncUseCase: CalendarSyncUseCase,
) : ViewModel() {

    val response = MutableLiveData<CommonResponse<Any>>()
    val loading = MutableLiveData<Boolean>()
    val disposables: CompositeDisposable = CompositeDisposable()
    val error =
        SingleLiveEvent<Error>()


    fun syncCalendar(request: Request<Any>) {
        val source = calendarSyncUseCase.repository.syncCalendar(request).toObservable()
        // Wrap the response in a result, turn failures into an error result
        val mapped = ObservableMap<CommonResponse<Any>, CalendarSyncUseCase.Result>(source) {
            CalendarSyncUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = ObservableOnErrorReturn<CalendarSyncUseCase.Result>(mapped) { CalendarSyncUseCase.Result.Error(it) }
            .startWith(CalendarSyncUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = observable.subscribe {
            when (it) {
                is CalendarSyncUseCase.Result.Loading -> loading.value = true

                is CalendarSyncUseCase.Result.Success -> response.value = it.sentInfo

                is CalendarSyncUseCase.Result.Error -> {
                    val error = Error()
                    val throwable = it.throwable

                    // An HttpException gives its status code as text, so a 404 reply yields code
                    // "404", plus the HTTP message. Any other Exception gives an empty code and
                    // its own message. A Throwable that is not an Exception leaves the new Error
                    // as constructed.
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

                    this@CalendarSyncViewModel.error.value = error
                }
            }
        }
        disposables.add(observer)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
