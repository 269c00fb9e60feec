package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livestatus.LiveStatusApi

/**
 * What is live in the event now and the user's unread counts. A reply with data goes to
 * liveStatusResponse; an error reply or a failed call goes to liveStatusError.
 */
class LiveStatusViewModel(private val liveStatusApi: LiveStatusApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val liveStatusResponse = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()
    val liveStatusError = MutableLiveData<Error>()

    /** The live status is only asked while the network is up; offline nothing is posted. */
    fun fetchLiveStatus(request: Request<LiveStatusCallRequest>, isNetAvailable: Boolean) {
        if (!isNetAvailable) return
        liveStatusApi.fetchLiveStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error != null) liveStatusError.value = response.error
                else liveStatusResponse.value = response
            }, { liveStatusError.value = it.toError() })
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
