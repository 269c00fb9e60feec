package repository

import app.network.RemoteApi
import com.torritra.database.ExhibitorActiveUserDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorEngagementSaveRequest
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in exhibitor's own booth (exhibitor central): its data, analytics and downloads
 * through api.service, and its active users, which are kept in activeUserDao once fetched.
 * The view model passes its requests untyped; each call's body type is the endpoint's.
 */
@Suppress("UNCHECKED_CAST")
class ExhibitorCentralRepository(
    private val api: RemoteApi,
    private val activeUserDao: ExhibitorActiveUserDao
) {

    fun getExhibitor(): Single<CommonResponse<ExhibitorResponse>> {
        return api.service.getExhibitorData()
    }

    fun saveExhibitorInfo(request: Request<*>?): Single<CommonResponse<Any>> {
        return api.service.saveExhibitorInfo(request as Request<ExhibitorListRequest>)
    }

    fun updateProduct(request: Request<*>?): Single<CommonResponse<Any>> {
        return api.service.updateExhibitorProduct(request as Request<ExhibitorListRequest>)
    }

    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>> {
        return api.service.saveExhibitorEngagement(request)
    }

    fun getAnalytics(request: Request<*>?): Single<CommonResponse<ExhibitorAnalyticsResponse>> {
        return api.service.getExhibitorAnalytics(request as Request<ExhibitorListRequest>)
    }

    fun getDownloadAnalytics(request: Request<*>?): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return api.service.exportExhibitorAnalytics(request as Request<ExhibitorListRequest>)
    }

    /**
     * baseUrl is the path prefix of the download endpoint and must end with "/".
     */
    fun getDownloads(request: Request<*>?, baseUrl: String): Single<CommonResponse<DownloadResponse>> {
        return api.service.downloadSchedule(baseUrl, request as Request<DownloadRequest>)
    }

    /**
     * The stored active users, or the server's when none are stored.
     */
    fun getActiveUsers(): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return activeUserDao.deleteAll()!!
            .map { CommonResponse(Success(data = it)) }
            .switchIfEmpty(refreshActiveUsers())
    }

    /**
     * Drops the stored active users, in the background.
     */
    fun clearActiveUsers() {
        activeUserDao.getAll()!!.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * Asks the server for the active users and stores them.
     */
    fun refreshActiveUsers(): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return api.service.getExhibitorActiveUsers(Request(Payload(ExhibitorListRequest())))
            .doOnSuccess { response ->
                response.success?.data?.let { activeUserDao.insert(it)?.blockingGet() }
            }
    }
}
