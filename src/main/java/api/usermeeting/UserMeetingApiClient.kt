package api.usermeeting

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

/**
 * UserMeetingApi on api.service's users/user-meeting call. A null payload is sent as an empty one.
 */
class UserMeetingApiClient(private val remote: RemoteApi) : UserMeetingApi {

    @Suppress("UNCHECKED_CAST")
    override fun getUserMeetings(
        uid: String,
        payload: Payload<UserMeetingResponse?>?
    ): Single<CommonResponse<UserMeetingResponse?>?> =
        remote.service.getUserMeeting(uid, (payload ?: Payload()) as Payload<UserMeetingResponse>)
            as Single<CommonResponse<UserMeetingResponse?>?>
}
