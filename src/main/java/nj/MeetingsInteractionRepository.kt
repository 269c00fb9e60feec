package nj

import app.network.RemoteApi
import com.torritra.database.MeetingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Answers to meeting requests through api.service, and the stored status of a meeting in the
 * meetings table.
 */
class MeetingsInteractionRepository(
    private val api: RemoteApi,
    private val dao: MeetingDao
) {

    /** Accepts or declines a meeting request, as the request's status says. */
    fun respondToMeeting(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        api.service.acceptMeeting(request)

    /** Cancels a meeting with an attendee. */
    fun sendMeetingInteraction(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        api.service.cancelAttendeeMeeting(request)

    fun updateMeetingStatus(meetingId: String, status: String): Maybe<Int> =
        dao.updateStatus(meetingId, status)

    /** Asks the attendee given by attendeeId for a meeting in the request's time slot. */
    fun requestMeeting(attendeeId: String, request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>> =
        api.service.requestMeeting(attendeeId, request)
}
