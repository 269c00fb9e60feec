package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/** The user's notifications, page by page, and marking them read. */
class NotificationsViewModel(private val api: RemoteApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val notifications = MutableLiveData<CommonResponse<NotificationResponse>>()
    val error = MutableLiveData<Error>()

    fun loadNotifications(page: Int, limit: Int) {
        isLoading.value = true
        disposables.add(
            api.service.listNotifications(Request(Payload(NotificationRequest(currentPage = page, limit = limit))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    notifications.value = it
                }, {
                    isLoading.value = false
                    error.value = ApiError.from(it)
                })
        )
    }

    /** Marks every notification read; the result is not shown. */
    fun markAllRead() {
        disposables.add(
            api.service.markNotificationsRead(Request(Payload(Any())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
