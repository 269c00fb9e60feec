/*
 * Holds the state of an action-poll screen: a loading flag, a LiveData carrying the poll reply
 * inside a CommonResponse, and a NullableSubject for a done signal, all public so a screen can
 * observe them.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.ActionPollUseCase
import app.datetime.NullableSubject

class ActionPollViewModel(
    private val actionPollUseCase: ActionPollUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val actionPollLiveData = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val actionPollDone = NullableSubject<Boolean>()


    override fun onCleared() {
    }

}
