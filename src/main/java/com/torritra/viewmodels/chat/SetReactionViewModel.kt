/*
 * Sets a reaction on a chat message and publishes the reply. setReaction subscribes to the
 * repository call directly, with separate success and failure callbacks on the main thread, and
 * the subscription lives in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.SetChatReactionUseCase

class SetReactionViewModel(
    val setChatReactionUseCase: SetChatReactionUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val reactions = MutableLiveData<List<SetReactionResponse?>?>()
    val error = MutableLiveData<Error>()

    /** Sets the user's reaction on a message; the message's counts go to [reactions]. */
    fun setReaction(request: Request<SetReactionRequest>) {
        disposables.add(setChatReactionUseCase.repository.setReaction(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.error == null) reactions.value = it.success?.data else error.value = it.error },
                { error.value = Error("", it.message) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
