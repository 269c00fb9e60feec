package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import disposables.CompositeDisposable
import usecases.AnalyticsUseCase

/**
 * Loading state, the analytics request and errors are each exposed as separate observable holders.
 */
class AnalyticsViewModel(val analyticsUseCase: AnalyticsUseCase) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analytics = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()

}
