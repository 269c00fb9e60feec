/*
 * Declares the account calls used for sign-in and sign-out: login by email, OTP, SSO or token,
 * registration, code resend, login refresh, app-update check, logout, and two local storage calls.
 * Network calls emit one response through a Single. The storage calls return a Maybe, which may
 * complete without a value.
 */
package app.network.account

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface LoginService {
    fun loginByEmail(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun checkAppUpdate(request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>
    fun loginWithOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun loginWithSso(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    /**
     * Takes the whole login response and emits a Long, or completes empty.
     */
    fun storeUserId(response: LoginResponse): Maybe<Long>

    fun getLastLoginVersion(): Maybe<Int>

    fun loginWithToken(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun logout(request: Request<Any>): Single<CommonResponse<Any>>
    fun logoutOtherDevices(request: Request<UserRequest>): Single<CommonResponse<Any>>
    fun registerUser(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun resendOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun refreshLogin(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
}
