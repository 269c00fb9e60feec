/*
 * Implements EventApi by returning the underlying stream unchanged for each call. getCount,
 * saveSpeaker and observeSpeakers go to the SpeakerDao, and the rest go to remote.service. No
 * method transforms arguments or results, so threading, errors and caching are whatever the DAO
 * and service streams provide.
 */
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
import io.reactivex.Maybe
import io.reactivex.Single

class EventApiClient(private val remote: RemoteApi, private val database: SpeakerDao) : EventApi {

    override fun getCount(): Single<Int> {
        // The count is the stream returned by the DAO's getAll, passed through untouched.
        return database.getAll()
    }

    override fun saveSpeaker(speaker: SpeakerResponse): Maybe<Long> {
        return database.insert(speaker)
    }

    override fun observeSpeakers(): Maybe<SpeakerResponse> {
        // Returns the stream produced by the DAO's deleteAll, so subscribing runs whatever
        // deleteAll does.
        return database.deleteAll()
    }

    override fun postAttendeeReport(request: Request<AttendeeReportRequest>):
            Single<CommonResponse<Any>> {
        return remote.service.reportAttendee(request)
    }

    override fun getSimilarProfiles(
        eventId: String,
        payload: Payload<PeopleDetailResponse>
    ): Single<CommonResponse<SimilarProfile>> {
        return remote.service.getSimilarProfiles(eventId, payload)
    }

    override fun sendPayload(payload: Payload<PeopleDetailResponse>, id: String, isLike: Boolean): Single<*> {
        // When isLike is true the call goes to getAttendeeDetails, otherwise to getSpeakerDetails,
        // with the same id and payload. The when covers both Boolean values, so no else branch is
        // needed.
        return when (isLike) {
            true -> remote.service.getAttendeeDetails(id, payload)
            false -> remote.service.getSpeakerDetails(id, payload)
        }
    }

    override fun saveNotes(request: Request<Notes>): Single<CommonResponse<Notes>> {
        return remote.service.addNote(request)
    }

    override fun fetchSpeaker(request: Request<SpeakerRequest>):
            Single<CommonResponse<SpeakerResponse>> {
        return remote.service.getEventSpeakers(request)
    }

}
