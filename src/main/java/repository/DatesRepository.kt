package repository

import app.network.RemoteApi
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.model.response.DatesResponse
import retrofit2.Response

/**
 * The days of the user's schedule, through api.service. A failed status comes back in the
 * Response rather than as an exception.
 */
class DatesRepository(private val api: RemoteApi) {

    suspend fun getDates(request: Request<DatesApiRequest>): Response<CommonArrayResponse<DatesResponse>> =
        api.service.getMyScheduleDatesAsync(request)
}
