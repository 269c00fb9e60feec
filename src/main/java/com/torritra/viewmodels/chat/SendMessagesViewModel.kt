/*
 * Sends a chat message and publishes progress. sendMessage wraps the repository reply in
 * SendMessagesUseCase results with Loading first and runs the call on the io scheduler. On the
 * main thread it toggles loading, stores the reply's success data in response, or turns the
 * failure into an Error. The subscription is kept in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecases.SendMessagesUseCase

class SendMessagesViewModel(
    val sendMessagesUseCase: SendMessagesUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()

    fun sendMessage(body: Request<SendMessageRequest>) {
        val source = sendMessagesUseCase.repository.sendMessage(body).toObservable()
        // Wrap the response in a result, turn failures into an error result
        val mapped = source.map<SendMessagesUseCase.Result> {
            SendMessagesUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = mapped.onErrorReturn { SendMessagesUseCase.Result.Error(it) }
            .startWith(SendMessagesUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = Consumer<SendMessagesUseCase.Result> {
            when (it) {
                is SendMessagesUseCase.Result.Loading -> loading.value = true

                is SendMessagesUseCase.Result.Success -> {
                    // loading is cleared before response is set, so an observer of response
                    // already sees loading as false.
                    loading.value = false
                    response.value = it.sentInfo.success?.data
                }

                is SendMessagesUseCase.Result.Error -> {
                    val error = Error()
                    val throwable = it.throwable

                    // An HttpException gives its status code as text, such as "401", plus the HTTP
                    // message. Any other Exception yields an empty code and its message. A
                    // Throwable that is not an Exception leaves the Error as constructed.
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

                    // Same order as on success: loading goes false first, then the error is posted
                    // through the qualified this, because the local error hides the field.
                    loading.value = false
                    this@SendMessagesViewModel.error.value = error
                }
            }
        }
        disposables.add(observable.subscribe(observer))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
