package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import usecases.SetChatReactionUseCase

class SetReactionViewModel(
    val setChatReactionUseCase: SetChatReactionUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    /**
     * Both the list and its entries are nullable, so observers must handle a missing list and
     * missing items.
     */
    val reactions = MutableLiveData<List<SetReactionResponse?>?>()
    val error = MutableLiveData<Error>()

}
