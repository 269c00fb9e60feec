package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.EventApi
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.asCachedResponse
import nj.cachingData

/**
 * The event's speakers. Online, a page is fetched and kept; offline, the kept page is read back.
 */
class SpeakerViewModel(private val eventApi: EventApi) : ViewModel() {

    val disposables = CompositeDisposable()
    val speakersLiveData = MutableLiveData<CommonResponse<SpeakerResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    fun fetchSpeakers(request: Request<SpeakerRequest>, isConnected: Boolean) {
        val source = if (isConnected) {
            eventApi.fetchSpeaker(request).cachingData { eventApi.saveSpeaker(it) }
        } else {
            // With nothing kept, the read ends without a value and reaches errorLiveData.
            eventApi.observeSpeakers().asCachedResponse().toSingle()
        }
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ speakersLiveData.value = it }, { errorLiveData.value = toError(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    // HTTP failures keep the status code as text; other failures get an empty code.
    private fun toError(e: Throwable): Error =
        if (e is HttpException) Error(e.code().toString(), e.message()) else Error("", e.message)
}
