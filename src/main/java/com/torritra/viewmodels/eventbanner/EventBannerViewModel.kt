/*
 * Fetches an event's banners through the banner use case's repository while the device is online
 * and publishes the result through LiveData. isLoading is set true before the call and back to
 * false on both the reply path and the failure path, so a spinner bound to it is turned off after
 * either answer. The subscription is tracked and cancelled in onCleared.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.EventBannerUseCase

class EventBannerViewModel(private val eventBannerUseCase: EventBannerUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val eventBannerLiveData = MutableLiveData<CommonResponse<EventBannerResponse>>()

    val errorLiveData = MutableLiveData<Error>()

    /** Asks for the event's banners while online; a reply with data goes to eventBannerLiveData. */
    fun fetchEventBanner(request: Request<EventBannerRequest>, isNetAvailable: Boolean) {
        // When offline, nothing is posted at all: isLoading keeps its previous value and neither
        // LiveData changes.
        if (!isNetAvailable) return
        isLoading.value = true
        eventBannerUseCase.repository.getEventBanner(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isLoading.value = false
                // An error reply goes to errorLiveData as it is, without toError, because it
                // already arrives as an Error.
                if (response.error != null) errorLiveData.value = response.error else eventBannerLiveData.value = response
            }, {
                isLoading.value = false
                errorLiveData.value = it.toError()
            })
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }

}
