package app.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import ql.d
import ql.k_2

/**
 * Contract for event data: local speaker storage plus remote calls for reports, similar profiles,
 * likes, notes and speaker details.
 */
interface EventApi {

    fun getCount(): k_2<Int>

    fun saveSpeaker(speaker: SpeakerResponse): d<Long>

    fun observeSpeakers(): d<SpeakerResponse>

    fun postAttendeeReport(request: Request<AttendeeReportRequest>):
            k_2<CommonResponse<Any>>

    fun getSimilarProfiles(eventId: String, payload: Payload<PeopleDetailResponse>):
            k_2<CommonResponse<SimilarProfile>>

    /**
     * Sends the payload for the item with the given id; isLike picks the like or the unlike call,
     * and the result type is left open because the two calls return different types.
     */
    fun sendPayload(payload: Payload<Any>, id: String, isLike: Boolean): k_2<*>

    fun saveNotes(request: Request<Notes>): k_2<CommonResponse<Notes>>

    fun fetchSpeaker(request: Request<SpeakerRequest>): k_2<CommonResponse<SpeakerResponse>>

}
