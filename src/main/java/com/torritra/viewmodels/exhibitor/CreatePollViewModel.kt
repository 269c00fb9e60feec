/*
 * Holds the state of a poll-creation screen: a loading flag, a LiveData for the CreatePollResponse
 * inside a CommonResponse, and a NullableSubject for a done signal, all public so a screen can
 * observe them.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.CreatePollUseCase
import app.datetime.NullableSubject

class CreatePollViewModel(private val createPollUseCase: CreatePollUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val createPollLiveData = MutableLiveData<CommonResponse<CreatePollResponse>>()
    val createPollDone = NullableSubject<Boolean>()


    override fun onCleared() {
    }

}
