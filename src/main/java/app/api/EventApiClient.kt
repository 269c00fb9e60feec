package app.api

import app.network.RemoteApi
import com.torritra.database.SpeakerDao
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
 * Speaker storage calls go to the database. Every other call is forwarded unchanged to the remote
 * service, so request building and error handling stay with the callers.
 */
class EventApiClient(private val remote: RemoteApi, private val database: SpeakerDao) : EventApi {

    override fun getCount(): k_2<Int> {
        return database.getAll()
    }

    override fun saveSpeaker(speaker: SpeakerResponse): d<Long> {
        return database.insert(speaker)
    }

    override fun observeSpeakers(): d<SpeakerResponse> {
        return database.deleteAll()
    }

    override fun postAttendeeReport(request: Request<AttendeeReportRequest>):
            k_2<CommonResponse<Any>> {
        return remote.service.postAttendeeReport(request)
    }

    override fun getSimilarProfiles(
        eventId: String,
        payload: Payload<PeopleDetailResponse>
    ): k_2<CommonResponse<SimilarProfile>> {
        return remote.service.getSimilarProfiles(eventId, payload)
    }

    override fun sendPayload(payload: Payload<Any>, id: String, isLike: Boolean): k_2<*> {
        // A when over a Boolean is exhaustive, so no else branch is needed. Both calls take the
        // same id and payload; only the endpoint differs.
        return when (isLike) {
            true -> remote.service.postLike(id, payload)
            false -> remote.service.postUnlike(id, payload)
        }
    }

    override fun saveNotes(request: Request<Notes>): k_2<CommonResponse<Notes>> {
        return remote.service.saveNotes(request)
    }

    override fun fetchSpeaker(request: Request<SpeakerRequest>):
            k_2<CommonResponse<SpeakerResponse>> {
        return remote.service.fetchSpeaker(request)
    }

}
