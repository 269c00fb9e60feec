package app.network.account

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import ql.d
import ql.k_2

/**
 * Remote login variants all return a LoginResponse; storeUserId and getLastLoginVersion are the
 * only members that take no Request.
 */
interface LoginService {
    fun loginByEmail(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun checkAppUpdate(request: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse?>>
    fun loginWithOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun loginWithSso(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    /**
     * Persists the whole login response locally; the Long is whatever the store returns for the
     * insert.
     */
    fun storeUserId(response: LoginResponse): d<Long>

    fun getLastLoginVersion(): d<Int>

    fun loginWithToken(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun logout(request: Request<UserRequest>): k_2<CommonResponse<Any>>
    fun registerUser(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun resendOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun refreshLogin(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
}
