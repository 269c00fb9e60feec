/*
 * Holds LiveData for users, loading and errors and a CompositeDisposable; no call is made here,
 * and onCleared clears the disposables and then runs the base cleanup.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import usecases.UsersUseCase

class UsersViewModel(
    val usersUseCase: UsersUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val users = MutableLiveData<UsersResponse>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
