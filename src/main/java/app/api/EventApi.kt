/*
 * Declares the event data operations as RxJava Single and Maybe streams. Local speaker storage
 * (count, save, observe) sits beside remote calls for attendee reports, similar profiles, detail
 * payloads, notes and speaker lists.
 */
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
import io.reactivex.Maybe
import io.reactivex.Single

interface EventApi {

    fun getCount(): Single<Int>

    fun saveSpeaker(speaker: SpeakerResponse): Maybe<Long>

    fun observeSpeakers(): Maybe<SpeakerResponse>

    fun postAttendeeReport(request: Request<AttendeeReportRequest>):
            Single<CommonResponse<Any>>

    fun getSimilarProfiles(eventId: String, payload: Payload<PeopleDetailResponse>):
            Single<CommonResponse<SimilarProfile>>

    /**
     * The result is typed Single<*>, so callers must cast the emitted value to whichever response
     * type the chosen lookup produces.
     */
    fun sendPayload(payload: Payload<PeopleDetailResponse>, id: String, isLike: Boolean): Single<*>

    fun saveNotes(request: Request<Notes>): Single<CommonResponse<Notes>>

    fun fetchSpeaker(request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>>

}
