package nj

import app.network.RemoteApi
import com.torritra.database.MeetingJoinDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * One-to-one meeting join and leave through api.service, with the last join reply kept in the
 * MeetingsJoin table. MeetingJoinDao's names are its own: deleteAll reads the row, getAll clears.
 */
class MeetingsJoinRepository(
    private val api: RemoteApi,
    private val dao: MeetingJoinDao
) {

    fun getCachedMeetingJoin(): Maybe<CommonResponse<MeetingJoinResponse>> =
        dao.deleteAll().asCachedResponse()

    fun clearMeetingJoin() {
        dao.getAll()?.runInBackground()
    }

    /**
     * type "LEAVE" leaves the meeting; any other type joins it. Both calls send the same request.
     */
    @Suppress("UNCHECKED_CAST")
    fun joinMeeting(request: Request<*>, type: String): Single<CommonResponse<MeetingJoinResponse>> {
        val meetingRequest = request as Request<MeetingJoinRequest>
        val call = if (type == "LEAVE") api.service.leaveOneToOneMeeting(meetingRequest)
        else api.service.joinOneToOneMeeting(meetingRequest)
        return call.cachingData { dao.insert(it) }
    }
}
