package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.error.Error
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/**
 * The live chat of a session: its messages are sent, deleted, pinned or unpinned through
 * [sendRequest]; each reply goes to [responseLiveData] and each failure to [errorLiveData].
 */
class SessionChatViewModel(private val api: RemoteApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    val responseLiveData = MutableLiveData<CommonResponse<*>>()
    val errorLiveData = MutableLiveData<Error?>()

    /**
     * Sends [request] as the chat action [action]: [SEND] a message, [DELETE] one, or [PIN_UNPIN]
     * one (the request's action says which); any other action lists the messages.
     */
    fun sendRequest(action: Int, request: Request<LiveChatRequest>) {
        val call: Single<out CommonResponse<*>> = when (action) {
            SEND -> api.service.createSessionChat(request)
            DELETE -> api.service.deleteGroupChat(request)
            PIN_UNPIN -> api.service.pinUnpinGroupChat(request)
            else -> api.service.listSessionChat(request)
        }
        disposables.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseLiveData.value = it }, { errorLiveData.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val SEND = 1
        const val DELETE = 2
        const val PIN_UNPIN = 3
    }
}
