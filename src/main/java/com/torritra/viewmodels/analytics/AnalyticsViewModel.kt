/*
 * Turns the repository reply into a stream of use case results, Loading first and then Success or
 * Error, and delivers them on the main thread to one subscriber. That subscriber updates loading,
 * analytics or error to match, and disposables holds each subscription until onCleared clears it.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import com.torritra.models.common.Request
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.AnalyticsUseCase

class AnalyticsViewModel(val analyticsUseCase: AnalyticsUseCase) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analytics = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()

    /**
     * Records one analytics entry through the use case: loading is set while the call runs, the
     * recorded entry goes to analytics, and a failure to error.
     */
    fun sendAnalytics(request: Request<AnalyticsRequest>) {
        // The call goes straight to the use case's repository; toObservable lets startWith put
        // Loading ahead of the single reply.
        analyticsUseCase.repository.recordAnalytics(request).toObservable()
            .map<AnalyticsUseCase.Result> { AnalyticsUseCase.Result.Success(it) }
            .onErrorReturn { AnalyticsUseCase.Result.Error(it) }
            .startWith(AnalyticsUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is AnalyticsUseCase.Result.Loading -> loading.value = true
                    is AnalyticsUseCase.Result.Success -> {
                        loading.value = false
                        // A body carrying an error part wins over its data; otherwise analytics
                        // gets success?.data, which is null when either part is missing.
                        if (it.response.error != null) error.value = it.response.error
                        else analytics.value = it.response.success?.data
                    }
                    is AnalyticsUseCase.Result.Error -> {
                        loading.value = false
                        error.value = it.throwable.toError()
                    }
                }
            }
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
