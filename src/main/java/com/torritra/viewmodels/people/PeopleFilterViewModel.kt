package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RemoteApi
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The people screen's filters: the attendee fields that the filter sheet offers, each with its
 * values (attendee/filters). The host fragment loads them once and hands them to the sheet.
 */
class PeopleFilterViewModel(private val api: RemoteApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val filtersLiveData = MutableLiveData<PeopleFilterResponse>()
    val errorLiveData = MutableLiveData<Error>()

    fun fetchFilters() {
        disposables.add(
            api.service.getAttendeeFilters(Request(Payload(FilterRequest())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.success?.data?.let { filtersLiveData.value = it }
                    response.error?.let { errorLiveData.value = it }
                }, { errorLiveData.value = it.toError() })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
