/*
 * Declares one call that fetches a user's meetings by uid with an optional typed payload.
 */
package api.usermeeting

import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse

interface UserMeetingApi {
    fun getUserMeetings(
        uid: String,
        payload: Payload<UserMeetingResponse?>?
    ): Single<CommonResponse<UserMeetingResponse?>?>
}
