package app.network.account

import app.network.RemoteApi
import com.torritra.database.LoginDao
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import ql.d
import ql.k_2

/**
 * Network calls go straight to delegate.service with no caching; only storeUserId and
 * getLastLoginVersion touch the local LoginDao.
 */
class LoginRepository(private val delegate: RemoteApi, private val database: LoginDao) : LoginService {
    override fun loginByEmail(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.loginByEmail(request)
    }

    override fun checkAppUpdate(request: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse?>> {
        return delegate.service.checkAppUpdate(request)
    }

    override fun loginWithOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.loginWithOtp(request)
    }

    override fun loginWithSso(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.loginWithSso(request)
    }

    /**
     * The DAO insert receives the full LoginResponse, not just an id.
     */
    override fun storeUserId(response: LoginResponse): d<Long> {
        return database.insert(response)
    }

    override fun getLastLoginVersion(): d<Int> {
        return database.deleteAll()
    }

    override fun loginWithToken(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.loginWithToken(request)
    }

    /**
     * Only the remote call is made here; rows in database are neither read nor changed by this
     * method.
     */
    override fun logout(request: Request<UserRequest>): k_2<CommonResponse<Any>> {
        return delegate.service.logout(request)
    }

    override fun registerUser(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.registerUser(request)
    }

    override fun resendOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.resendOtp(request)
    }

    override fun refreshLogin(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> {
        return delegate.service.refreshLogin(request)
    }
}
