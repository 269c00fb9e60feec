package api.usermeeting

import app.network.ApiCall
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Meetings for the user given by uid; the returned call is not nullable.
 */
interface UserMeetingApi {
    fun getUserMeetings(
        uid: String,
        payload: Payload<UserMeetingResponse?>?
    ): ApiCall<CommonResponse<UserMeetingResponse?>?>
}
