/*
 * Implements the login service by passing each network call straight to RemoteApi's service and
 * the two local calls to LoginDao. No method adds retries, caching or mapping, so errors reach the
 * caller unchanged through the returned Single or Maybe.
 */
package app.network.account

import app.network.RemoteApi
import com.torritra.database.LoginDao
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single

class LoginRepository(private val delegate: RemoteApi, private val database: LoginDao) : LoginService {
    override fun loginByEmail(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.login(request)
    }

    override fun checkAppUpdate(request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>> {
        return delegate.service.getAppUpdateInfo(request)
    }

    /**
     * OTP login is validated by validateOtp, and registration below goes to signUp.
     */
    override fun loginWithOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.validateOtp(request)
    }

    /**
     * SSO login is sent to socialLogin.
     */
    override fun loginWithSso(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.socialLogin(request)
    }

    override fun storeUserId(response: LoginResponse): Maybe<Long> {
        // When the DAO returns null instead of a Maybe, callers get an empty Maybe that completes
        // without a row id.
        return database.insert(response) ?: Maybe.empty()
    }

    override fun getLastLoginVersion(): Maybe<Int> {
        return database.deleteAll()
    }

    /**
     * Token login is sent to setPassword.
     */
    override fun loginWithToken(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.setPassword(request)
    }

    override fun logout(request: Request<Any>): Single<CommonResponse<Any>> {
        return delegate.service.logout(request)
    }

    /** Confirms, with the passcode in the request, that the user's other devices are logged out. */
    override fun logoutOtherDevices(request: Request<UserRequest>): Single<CommonResponse<Any>> {
        return delegate.service.logoutOtherDevices(request)
    }

    override fun registerUser(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.signUp(request)
    }

    /**
     * Resending the code goes through sendEmailCode, and refreshLogin below goes through
     * checkEmail.
     */
    override fun resendOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.sendEmailCode(request)
    }

    override fun refreshLogin(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return delegate.service.checkEmail(request)
    }

    /** The states of a call whose reply matters only as done or failed, in the order a caller sees them. */
    sealed class Result {
        /**
         * Loading is a single shared object, so it compares equal across calls; Success and Error
         * are data classes compared by their wrapped value.
         */
        object Loading : Result()
        data class Success(val response: CommonResponse<Any>) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
