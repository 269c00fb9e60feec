package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.viewmodels.toError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The sessions in the user's schedule, a page at a time. */
class MySessionViewModel(private val api: RemoteApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val mySessions = MutableLiveData<CommonResponse<MySessionResponse>>()
    val error = MutableLiveData<Error>()

    /** Asks for page [page] (from 1) of [limit] sessions. */
    fun loadMySessions(page: Int, limit: Int) {
        disposables.add(
            api.service.getMySchedule(Request(Payload(MySessionRequest(currentPage = page, limit = limit))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mySessions.value = it }, { error.value = it.toError() })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
