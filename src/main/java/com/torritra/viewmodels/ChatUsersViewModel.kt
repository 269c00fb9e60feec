/*
 * Loads chat users for a request and exposes the outcome through LiveData fields. getChatUsers
 * runs the use case's stream on the io scheduler and hands each emission, on the main thread, to a
 * ChatUsersStateHandler that is given this view model; onCleared disposes the subscription.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodels.handlers.ChatUsersStateHandler
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ChatUsersUseCase

class ChatUsersViewModel(
    val chatUsersUseCase: ChatUsersUseCase
) : ViewModel() {

    val chatUsers = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    fun getChatUsers(request: Request<ChatUserRequest>) {
        // A new handler is built for every call, and the subscription joins disposables so a reply
        // arriving after onCleared is not delivered.
        disposables.add(chatUsersUseCase.execute(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ChatUsersStateHandler(this)::invoke))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
