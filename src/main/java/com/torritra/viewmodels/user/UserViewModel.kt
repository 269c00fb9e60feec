package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.account.LoginRepository
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.viewmodels.toError
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The user's account calls through [userRepository]: the login, the logout and the app-update check. A reply
 * with data goes to the call's response LiveData; an error reply or a failed call to its error
 * LiveData.
 */
class UserViewModel(@JvmField val userRepository: LoginRepository) : ViewModel() {

    @JvmField
    val disposableComposite = CompositeDisposable()

    /** The states of a request to log the user out on their other devices (Loading, then Success or Error). */
    @JvmField
    val logoutOtherDevicesResult = MutableLiveData<LoginRepository.Result>()
    val loginResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val loginError = MutableLiveData<Error>()
    val appUpdateResponse = MutableLiveData<CommonResponse<AppUpdateResponse>>()
    val appUpdateError = MutableLiveData<Error>()

    /** Logs in with email and password; the logged-in user is stored before the reply is posted. */
    fun login(request: Request<UserRequest>) {
        userRepository.loginByEmail(request)
            .flatMap { reply ->
                val user = reply.success?.data
                val store = if (user == null) Completable.complete() else userRepository.storeUserId(user).ignoreElement()
                store.toSingleDefault(reply)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error != null) loginError.value = response.error
                else loginResponse.value = response
            }, { loginError.value = it.toError() })
            .let(disposableComposite::add)
    }

    /** The reply to the logout call; a failed call comes as an error reply. */
    val logoutResponse = MutableLiveData<CommonResponse<Any>>()

    /** Logs the user out on the server (users/logout). */
    fun logout() {
        userRepository.logout(Request())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ logoutResponse.value = it }, { logoutResponse.value = CommonResponse(error = it.toError()) })
            .let(disposableComposite::add)
    }

    /** Asks whether a newer app is out; offline nothing is asked. */
    fun checkAppUpdate(request: Request<AppUpdateRequest>, isNetAvailable: Boolean) {
        if (!isNetAvailable) return
        userRepository.checkAppUpdate(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error != null) appUpdateError.value = response.error
                else appUpdateResponse.value = response
            }, { appUpdateError.value = it.toError() })
            .let(disposableComposite::add)
    }

    override fun onCleared() {
        disposableComposite.clear()
    }
}
