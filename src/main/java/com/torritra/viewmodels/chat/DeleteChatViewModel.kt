package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import observers.ConsumerObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import schedulers.Schedulers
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
        val source = deleteChatUseCase.repository.deleteChat(body).c()
        // Wrap the response in a result, turn failures into an error result
        val mapped = k_2<CommonResponse<Any>, DeleteChatUseCase.Result>(source) {
            DeleteChatUseCase.Result.Success(it)
        }
        // Start with Loading, work on the background scheduler, deliver on the main thread
        val observable = m_2<DeleteChatUseCase.Result>(mapped) { DeleteChatUseCase.Result.Error(it) }
            .c(DeleteChatUseCase.Result.Loading)
            .e(Schedulers.b)
            .b(AndroidSchedulers.mainThread())
        val observer = ConsumerObserver<DeleteChatUseCase.Result> {
            // Success passes on only chatDelete.success?.data, which is null when the response
            // lacks a success part. deleteChatResult is not touched here.
            when (it) {
                is DeleteChatUseCase.Result.Loading -> loading.k(true)

                is DeleteChatUseCase.Result.Success -> response.k(it.chatDelete.success?.data)

                is DeleteChatUseCase.Result.Error -> {
                    // A new Error for each failure means one already passed to observers is never
                    // altered later.
                    val error = Error()
                    val throwable = it.throwable

                    // HttpException is checked before Exception, or the generic branch would catch
                    // it. A Throwable that is not an Exception matches neither, and an Error with
                    // unset fields is still sent.
                    when (throwable) {

                        is HttpException -> {
                            error.code = throwable.a.toString()
                            error.message = throwable.b
                        }

                        is Exception -> {
                            // An empty code marks a failure that did not come from an HTTP
                            // response.
                            error.code = ""
                            error.message = throwable.message
                        }
                    }

                    this@DeleteChatViewModel.error.k(error)
                }
            }
        }
        observable.a(observer)
        disposables.b(observer)
    }

}
