package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import disposables.CompositeDisposable
import usecases.ChatUsersUseCase

/**
 * Chat users, errors and the loading flag are separate observable holders, so each can be watched
 * on its own.
 */
class ChatUsersViewModel(
    val chatUsersUseCase: ChatUsersUseCase
) : ViewModel() {

    val chatUsers = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

}
