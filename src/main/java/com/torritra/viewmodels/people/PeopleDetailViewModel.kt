package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.error.Error
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** One person's profile, as an attendee or as a speaker. */
class PeopleDetailViewModel(private val api: RemoteApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val detailLiveData = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    fun fetchDetails(id: String, isSpeaker: Boolean) {
        val payload = Payload(PeopleDetailResponse())
        val source = if (isSpeaker) api.service.getSpeakerDetails(id, payload) else api.service.getAttendeeDetails(id, payload)
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detailLiveData.value = it }, { errorLiveData.value = it.toError() })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
