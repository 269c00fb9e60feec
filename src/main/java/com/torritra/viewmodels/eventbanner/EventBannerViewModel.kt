package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.EventBannerUseCase

/**
 * Holds the banner response, the loading flag and the error as LiveData. Each starts with no
 * value, so observers receive nothing until one is set.
 */
class EventBannerViewModel(private val eventBannerUseCase: EventBannerUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val eventBannerLiveData = MutableLiveData<CommonResponse<EventBannerResponse>>()

    val errorLiveData = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
