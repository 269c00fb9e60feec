/*
 * Deletes a chat and publishes the outcome. deleteChat wraps the repository reply in
 * DeleteChatUseCase results with Loading first and runs the call on the io scheduler. On the main
 * thread it sets loading, puts the reply's success data into response, or turns the failure into
 * an Error. Each subscription is added to disposables, which onCleared clears before the base
 * cleanup.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecases.DeleteChatDataUseCase
import usecases.DeleteChatUseCase

class DeleteChatViewModel(
    val deleteChatUseCase: DeleteChatUseCase,
    val deleteChatDataUseCase: DeleteChatDataUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<Any>()
    val deleteChatResult = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    fun deleteChat(body: Request<DeleteChatRequest>) {
        // The delete goes through deleteChatUseCase's repository, with the request body passed
        // unchanged.
        val source = deleteChatUseCase.repository.deleteChat(body).toObservable()
        // Wrap the response in a result, turn failures into an error result
        val mapped = source.map<DeleteChatUseCase.Result> {
            DeleteChatUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = mapped.onErrorReturn { DeleteChatUseCase.Result.Error(it) }
            .startWith(DeleteChatUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = Consumer<DeleteChatUseCase.Result> {
            when (it) {
                is DeleteChatUseCase.Result.Loading -> loading.value = true

                is DeleteChatUseCase.Result.Success -> response.value = it.chatDelete.success?.data

                is DeleteChatUseCase.Result.Error -> {
                    val error = Error()
                    val throwable = it.throwable

                    // A failed HTTP status, say 403, becomes code "403" with the HTTP message;
                    // other Exceptions get an empty code and their own message.
                    when (throwable) {

                        is HttpException -> {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        }

                        is Exception -> {
                            error.code = ""
                            error.message = throwable.message
                        }
                    }

                    this@DeleteChatViewModel.error.value = error
                }
            }
        }
        // Keeping the Disposable lets onCleared stop delivery once the view model is gone.
        disposables.add(observable.subscribe(observer))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
