/*
 * Holds LiveData for chat messages, loading and errors along with a CompositeDisposable; no
 * request is made here, and onCleared clears the disposables before the base cleanup runs.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import usecases.ChatMessagesUseCase

class ChatMessagesViewModel(
    val chatMessagesUseCase: ChatMessagesUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatMessages = MutableLiveData<ChatMessagesResponse?>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
