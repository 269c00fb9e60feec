package repository

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import retrofit2.Response

/**
 * The user's meetings, a page at a time, through api.service. A failed status comes back in the
 * Response rather than as an exception.
 */
class MeetingsRepository(private val api: RemoteApi) {

    suspend fun getMeetings(request: Request<MeetingRequest>): Response<CommonResponse<MeetingResponse>> =
        api.service.getUserMeetingsAsync(request)
}
