package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import repository.NavigationRepository

/**
 * The user's navigate data. A reply with data goes to navigationResponse, an error reply to
 * navigationApiError, and a call that fails (no connection, HTTP failure) to navigationError.
 */
class NavigationCallViewModel(private val repository: NavigationRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    val navigationResponse = MutableLiveData<CommonResponse<NavigateCallResponse>>()
    val navigationApiError = MutableLiveData<Error>()
    val navigationError = MutableLiveData<Throwable>()

    /**
     * Asks the server when a request is given and the network is up, storing the answer; otherwise
     * reads the stored navigate data, and posts nothing when none was stored.
     */
    fun fetchNavigation(request: Request<NavigateCallRequest>? = null, isNetAvailable: Boolean = false) {
        val reply: Single<CommonResponse<NavigateCallResponse>> = if (request != null && isNetAvailable) {
            repository.fetchNavigation(request)
        } else {
            repository.storedNavigation()
                .map { CommonResponse(Success(data = it)) }
                .toSingle(CommonResponse())
        }
        reply.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.error != null -> navigationApiError.value = response.error
                    response.success != null -> navigationResponse.value = response
                }
            }, { navigationError.value = it })
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
