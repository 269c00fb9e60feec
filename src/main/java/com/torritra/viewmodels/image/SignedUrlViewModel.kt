/*
 * Fetches a signed URL for the given request and reports progress, the reply and failures through
 * three LiveData fields that a screen observes. fetchSignedUrl wraps the repository call in a
 * stream of Loading, Success and Failure values. The stream runs on the IO scheduler and each
 * result is applied on the main thread. Each subscription goes into disposables, which onCleared
 * clears.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import oj.SignedUrlUseCase

class SignedUrlViewModel(private val signedUrlUseCase: SignedUrlUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val signedUrl = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchSignedUrl(request: Request<SignedUrlRequest>) {
        // onErrorReturn turns an error into a Failure value, so the stream never ends with onError
        // and the subscriber needs no error callback. startWith puts Loading first, ahead of the
        // Success or Failure.
        val d = signedUrlUseCase.repository.getSignedUrl(request).toObservable()
            .map { SignedUrlUseCase.Result.Success(it) as SignedUrlUseCase.Result }
            .onErrorReturn { SignedUrlUseCase.Result.Failure(it) }
            .startWith(SignedUrlUseCase.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is SignedUrlUseCase.Result.Loading -> {
                        loading.value = true
                    }
                    is SignedUrlUseCase.Result.Failure -> {
                        val errorObject = Error()
                        val e = it.error
                        // An HTTP 404, for example, gives code "404" and the status message. A
                        // Throwable that is not an Exception matches neither branch, so it is
                        // posted with the fields Error() starts with.
                        if (e is HttpException) {
                            errorObject.code = e.code().toString()
                            errorObject.message = e.message()
                        } else if (e is Exception) {
                            errorObject.code = ""
                            errorObject.message = e.message
                        }
                        error.value = errorObject
                    }
                    is SignedUrlUseCase.Result.Success -> {
                        signedUrl.value = it.value
                    }
                }
            }
        disposables.add(d)
    }

    override fun onCleared() {
        // Disposing here stops results from being written to the LiveData fields after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
