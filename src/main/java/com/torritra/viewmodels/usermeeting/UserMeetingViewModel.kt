package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodels.meeting.UserMeetingStateHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.UserMeetingUseCase

/**
 * A user's meeting slots. UserMeetingStateHandler writes each state of the request into loading,
 * data and error.
 */
class UserMeetingViewModel(val userMeetingUseCase: UserMeetingUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val data = MutableLiveData<CommonResponse<UserMeetingResponse?>?>()
    val error = MutableLiveData<Error>()

    fun getUserMeetings(uid: String) {
        val handler = UserMeetingStateHandler(this)
        disposables.add(
            userMeetingUseCase(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handler(it) }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
