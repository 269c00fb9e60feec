/*
 * Works out the label, visibility, enabled flag and tag of a session's action button from an
 * AgendaX, the clock and some app state. The entry point is the eleven-parameter
 * getSessionButtonState, and the shorter overload only fills it in from the agenda's own fields.
 * It sends stream sessions either through registration-window checks or straight to
 * getStreamButtonState, and sends other sessions to getInPersonButtonState. getTypeOnTime turns
 * each pair of start and end times into LIVE, UPCOMING or ENDED. The code also reads
 * AgendaComponentsStore.eventType and the IS_ON_SITE preference, and the registration path writes
 * back into the AgendaX it is given.
 */
package com.torritra.session.utils

import android.content.Context
import android.view.View

import app.components.AgendaComponentsStore

import app.datetime.AppPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.session.Engagement
import com.torritra.session.model.response.AgendaX

import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Has no state of its own; every result is built fresh from the arguments, the current time and
 * the shared stores read below.
 */
object SessionButtonUiLogic {

    /**
     * Produced by getTypeOnTime for both session times and registration windows.
     */
    enum class TypeOnTime { LIVE, UPCOMING, ENDED }
    /**
     * Matched against AgendaX.registration_status through toString(), so the stored text must be
     * exactly PENDING, REJECTED or ACCEPTED.
     */
    enum class RegistrationStatus {PENDING,REJECTED,ACCEPTED }

    /**
     * stringId is a string resource for the label, or null for none. buttonVisibility is a View
     * visibility constant. registrationStatus holds a second string resource such as CONFIRMED or
     * NO_SEAT_LEFT. registerFlag is true only on the registration states. tag is a
     * SessionEnum.SessionType name or an empty string.
     */
    data class SessionButtonState(
        val stringId: Int?,
        val buttonVisibility: Int,
        val registrationStatus: Int?,
        val isEnabled: Boolean,
        val registerFlag: Boolean,
        val tag: String
    )

    /**
     * Chooses the button for a stream session from where now falls between start_time_milli and
     * end_time_milli. registrationStatus is copied into the result unchanged, and enableFlag
     * matters only for an upcoming Zoom webinar.
     */
    @JvmStatic
    fun getStreamButtonState(
        agendaX: AgendaX,
        btnVisibility: Int,
        registrationStatus: Int?,
        enableFlag: Boolean
    ): SessionButtonState {

        // 1. Hosting check (isRecordingInPlatform)
        val isRecordingInPlatform = agendaX.hosting_properties?.isNotEmpty()

        /**
         * Hides the button only when both the recording link and hosting_properties are present
         * but empty; a null in either field makes the comparison fail, so the code carries on.
         */
        if (agendaX.is_stream.equals("1")) {
            if (agendaX.stream_recording_link?.isEmpty() == true && isRecordingInPlatform == false)
                return SessionButtonState(null, View.GONE, registrationStatus, true, false, "")
        }

        // block 2: compute typeOnTime
        val typeOnTime = getTypeOnTime(
            (agendaX.start_time_milli?.toLong() ?: 0L),
            (agendaX.end_time_milli?.toLong() ?: 0L),
            Date().time
        )

        /**
         * Missing times become 0, so a session with no times is always classed as ENDED, because
         * now is later than both.
         */
        return when (typeOnTime) {
            TypeOnTime.UPCOMING -> {
                // all upcoming logic is self-contained in this branch
                val needToCheck = enableFlag
                // Null stream_link, is_self_hosted and player_type_id become empty strings, so the
                // checks below never see null.
                var buttonTag = ""
                val mUrl = agendaX.stream_link ?: ""
                val isYoutubeOAuthSessionLive = agendaX.stream_type_id == 6
                val is_self_hosted = agendaX.is_self_hosted ?: ""
                val player_type_id = agendaX.player_type_id ?: ""

                // Self-hosted "2" with player "2" or "3" sets the YouTube or Vimeo live-streaming
                // flag whatever the URL looks like.
                val isYoutubeLiveStreaming = is_self_hosted == "2" && player_type_id == "2"

                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val matcher = pattern.matcher(mUrl)
                val videId = if (matcher.find()) matcher.group() else ""
                val isYoutube = videId.isNotEmpty()

                // The ignoreCase argument is false, so only the lowercase word vimeo matches.
                val isVimeo = mUrl.contains("vimeo", false)

                val isVimeoLiveStreaming = is_self_hosted == "2" && player_type_id == "3"

                var fileExtnsn = ""
                if (mUrl.contains(".mp4", false)) {
                    val dotPos = mUrl.lastIndexOf(".")
                    fileExtnsn = mUrl.substring(dotPos + 1).lowercase(Locale.ROOT)
                }
                val isMux =
                    mUrl.contains("m3u8", false) ||
                            mUrl.contains("mux", false) ||
                            fileExtnsn == "mp4"

                // "Other" marks an externally hosted stream that none of the known players handles
                if (is_self_hosted == "0") {
                    // An externally hosted session (is_self_hosted "0") gets the empty tag
                    // whatever its URL is.
                    buttonTag = ""
                } else if (isYoutubeOAuthSessionLive || isYoutubeLiveStreaming || isYoutube || isVimeo || isVimeoLiveStreaming || isMux) {
                    // Any recognised player leaves the tag empty, so only unrecognised self-hosted
                    // streams fall to Other.
                    buttonTag = ""
                } else {
                    buttonTag = "Other"
                }

                // The tag only changes the result when is_stream is "1"; otherwise the upcoming
                // button is hidden.
                if (agendaX.is_stream.equals("1")) {
                    when (buttonTag) {
                        "Other" -> {
                            // An unrecognised stream shows Join Now but disabled, so it cannot be
                            // opened before the start time.
                            SessionButtonState(R.string.JOIN_NOW, View.VISIBLE, registrationStatus, false, false, SessionEnum.SessionType.JOIN.toString())
                        }

                        else -> {
                            // Only a Zoom webinar shows an upcoming Join Now button that can be
                            // enabled, and the caller's enableFlag decides whether it is.
                            if (is_self_hosted == SessionEnum.SessionSelfHostType.ZOOM_WEBINAR.value) {
                                SessionButtonState(R.string.JOIN_NOW, View.VISIBLE, registrationStatus, needToCheck, false, SessionEnum.SessionType.JOIN.toString())
                            } else {
                                // Other recognised upcoming streams show View Details instead,
                                // always enabled.
                                SessionButtonState(R.string.VIEW_DETAILS, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                            }
                        }
                    }
                } else {
                    SessionButtonState(R.string.JOIN_NOW, View.GONE, registrationStatus, false, false, SessionEnum.SessionType.JOIN.toString())
                }
            }

            // While the session runs, a stream always gets an enabled Join Now button; a
            // non-stream gets a hidden one.
            TypeOnTime.LIVE -> {
                if (agendaX.is_stream.equals("1")) {
                    SessionButtonState(R.string.JOIN_NOW, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                } else {
                    SessionButtonState(R.string.JOIN_NOW, View.GONE, registrationStatus, false, false, SessionEnum.SessionType.JOIN.toString())
                }
            }

            // With a non-empty recording link, both event-type branches end in an enabled, visible
            // Watch Session button tagged WATCH. With a missing or empty link the button is
            // hidden.
            TypeOnTime.ENDED -> {
                if (agendaX.stream_recording_link?.isNotEmpty() == true) {
                    if (AgendaComponentsStore.eventType == "IN_PERSON" || AgendaComponentsStore.eventType == "HYBRID") {
                        if (agendaX.stream_recording_link?.isEmpty() == true) {
                            SessionButtonState(R.string.VIEW_DETAILS, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.INPERSON.toString())
                        } else if (agendaX.stream_recording_link?.isNotEmpty() == true)
                            SessionButtonState(R.string.WATCH_SESSION, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.WATCH.toString())
                        else
                            SessionButtonState(null, btnVisibility, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())

                    } else {
                        if (agendaX.stream_recording_link?.isNotEmpty() == true)
                            SessionButtonState(R.string.WATCH_SESSION, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.WATCH.toString())
                        else
                            SessionButtonState(null, btnVisibility, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                    }
                } else {
                    SessionButtonState(null, View.GONE, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                }
            }
        }
    }

    /**
     * Builds the View Detail or Engage button for on-site sessions: agendas of type 1, or
     * stream_type_id 9 streams when isInPerson is true. All other agendas get a hidden Register
     * state. registerFlag counts only when hosting_properties is empty.
     */
    @JvmStatic
    fun getInPersonButtonState(
        context: Context,
        isInPerson: Boolean,
        agendaX: AgendaX,
        registerFlag: Boolean
    ): SessionButtonState {

        val isStreamAgenda = isInPerson && agendaX.stream_type_id == 9
        val sessionType = SessionEnum.SessionType.INPERSON.toString()

        if (agendaX.type == 1 || isStreamAgenda) {
            // Once both start and end are past, the button is hidden. Missing times count as 0,
            // which means already past.
            if (System.currentTimeMillis() > (agendaX.start_time_milli ?: "0").toLong() &&
                System.currentTimeMillis() > (agendaX.end_time_milli ?: "0").toLong()
            ) {
                return SessionButtonState(R.string.REGISTER, View.GONE, null, true, false, sessionType)
            }

            val isUpcoming = (agendaX.start_time_milli ?: "0").toLong() > System.currentTimeMillis()
            val isLive = (agendaX.start_time_milli ?: "0").toLong() <= System.currentTimeMillis() &&
                    Date().time <= (agendaX.end_time_milli ?: "0").toLong()

            // The IS_ON_SITE preference defaults to false, including when no preference store is
            // returned, so off-site users always get View Detail.
            val preferenceStore = AppPreferences.getInstance(context)
            val onsite = preferenceStore?.getBoolean("IS_ON_SITE", false) ?: false
            val hostingProps = agendaX.hosting_properties ?: ""

            // True means View Detail. False, meaning Engage, needs all of these: the user is on
            // site, the session has started, and either an active engagement exists (when
            // hosting_properties is set) or registerFlag is true (when it is not).
            val isEngagedListEmpty: Boolean = if (hostingProps.isNotEmpty()) {
                val gson = Gson()
                // Hosting properties that are not valid JSON are treated as an empty list, so no
                // engagement is active and the result is View Detail rather than a crash.
                val engagementList: ArrayList<Engagement> = try {
                    val listType: Type = object : TypeToken<List<Engagement>?>() {}.type
                    gson.fromJson<ArrayList<Engagement>>(hostingProps, listType)
                } catch (e: Exception) {
                    arrayListOf()
                }
                // isActive is compared without regard to case, so yes, Yes and YES all count, and
                // a null counts as not active.
                val activeEngagement = engagementList.firstOrNull {
                    (it.isActive ?: "").uppercase(Locale.ROOT) == "YES".uppercase(Locale.ROOT)
                }
                if (!onsite || activeEngagement == null || isUpcoming) {
                    true
                } else false
            } else {
                if (!onsite || registerFlag == false || isUpcoming) {
                    true
                } else false
            }

            val stringId = if (isEngagedListEmpty) R.string.VIEW_DETAIL else R.string.ENGAGE

            return SessionButtonState(stringId, View.VISIBLE, null, true, false, sessionType)

        } else {
            // Agendas that are neither type 1 nor in-person stream agendas get no button.
            return SessionButtonState(R.string.REGISTER, View.GONE, null, true, false, sessionType)
        }
    }

    /**
     * Both ends are inclusive. With start 100 and end 200, now 150 or 200 gives LIVE, 250 gives
     * ENDED and 50 gives UPCOMING. If start is after end, for example 300 and 200 with now at 250,
     * the result is UPCOMING.
     */
    @JvmStatic
    fun getTypeOnTime(startTimeMillis: Long, endTimeMillis: Long, currentTime: Long):
            SessionButtonUiLogic.TypeOnTime {
        return when {
            startTimeMillis <= currentTime && currentTime <= endTimeMillis ->
                SessionButtonUiLogic.TypeOnTime.LIVE
            currentTime > startTimeMillis && currentTime > endTimeMillis ->
                SessionButtonUiLogic.TypeOnTime.ENDED
            else ->
                SessionButtonUiLogic.TypeOnTime.UPCOMING
        }
    }

    /**
     * The state of a session card, whose agenda carries its own registration, status and count:
     * registration is checked when hasRegistrationLimits, loadStream is the in-person register
     * flag, and a speaker host is never held back by registration.
     */
    fun getSessionButtonState(
        context: Context, data: AgendaX, loggedIn: Boolean?, userType: Int, hasRegistrationLimits: Boolean,
        isSeatLimitAvailable: Boolean, loadStream: Boolean, isSpeakerHost: Boolean
    ): SessionButtonState = getSessionButtonState(
        context, data, loggedIn, userType, hasRegistrationLimits, data.is_registered ?: "NO",
        data.registration_status.orEmpty(), data.registration_count ?: 0, isSeatLimitAvailable, loadStream, isSpeakerHost
    )

    /**
     * Main decision tree. When enableFlag is false and scrollRegistrationFlag is true, stream
     * sessions first go through the registration window and the registration status. Otherwise the
     * routing depends only on is_stream and the in-person override. The defaults give an
     * unregistered user with no count, limited seats and no register flag.
     */
    fun getSessionButtonState(
        context: Context,
        agenda: AgendaX,
        typeOnTime: Boolean?,
        btnVisibility: Int,
        scrollRegistrationFlag: Boolean,
        is_registered: String = "NO",
        registrationStatus: String = "",
        registrationCount: Int = 0,
        isRegistrationUnlimited: Boolean = false,
        registerFlag: Boolean = false,
        enableFlag: Boolean = false
    ): SessionButtonState {

        val agendaX = agenda
        // Only the exact value IN_PERSON turns on the stream_type_id 9 override below; HYBRID does
        // not.
        val isInPerson = AgendaComponentsStore.eventType == "IN_PERSON"
        return if (!enableFlag) {
            when {
                (agendaX.is_stream ?: "0") == "1" -> {
                    // The registration gate applies only to streams, only when
                    // scrollRegistrationFlag is set, and only on this non-enabled path.
                    if (scrollRegistrationFlag) {
                        // A missing registration start or end counts as 0, so the window is
                        // classed as ENDED, which shows Registration Closed unless the user is
                        // already registered.
                        val registerStartTimeMilli =
                            (agendaX.registration_start_time_milli ?: "0").toLong()
                        val registerEndTimeMilli =
                            (agendaX.registration_end_time_milli ?: "0").toLong()
                        val currentTimeMilli = Date().time
                        val typeOnTime =
                            getTypeOnTime(registerStartTimeMilli, registerEndTimeMilli, currentTimeMilli)

                        // These lines write to the caller's AgendaX, so later reads in this method
                        // and later calls see the filled-in count and the unlimited flag. A count
                        // already above zero is never replaced.
                        if (agendaX.registration_count == 0)
                            agendaX.registration_count = registrationCount
                        agendaX.isRegistrationUnlimited = isRegistrationUnlimited

                        // A null is_registration_status_open gives the Registration Closed state,
                        // the same as any value other than 1.
                        agendaX.is_registration_status_open?.let { isRegistrationStatusOpen ->
                            if (isRegistrationStatusOpen == 1) {
                                if (typeOnTime == SessionButtonUiLogic.TypeOnTime.LIVE) {
                                    // The user counts as registered if either the agenda or the
                                    // argument says YES. The argument's status fills the agenda's
                                    // status only when the agenda's own status is blank.
                                    if (agendaX.is_registered == "YES" || is_registered == "YES") {
                                        if (agendaX.registration_status.isNullOrEmpty())
                                            agendaX.registration_status = registrationStatus

                                        // The registration status is passed to
                                        // getStreamButtonState as the second label resource. A
                                        // rejected or pending registration still gets the stream
                                        // button's own label and visibility. A null or unknown
                                        // status is shown as Rejected.
                                        agendaX.registration_status?.let { status ->
                                            when (status) {
                                                SessionButtonUiLogic.RegistrationStatus.REJECTED.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    View.GONE,
                                                    R.string.REJECTED,
                                                    enableFlag
                                                )

                                                SessionButtonUiLogic.RegistrationStatus.PENDING.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    View.GONE,
                                                    R.string.PENDING,
                                                    enableFlag
                                                )

                                                // Only an accepted registration passes the caller's
                                                // btnVisibility through, and during the open window
                                                // it is labelled Confirmed.
                                                SessionButtonUiLogic.RegistrationStatus.ACCEPTED.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    btnVisibility,
                                                    R.string.CONFIRMED,
                                                    enableFlag
                                                )

                                                else -> getStreamButtonState(agendaX, View.GONE, R.string.REJECTED, enableFlag)
                                            }
                                        } ?: getStreamButtonState(agendaX, View.GONE, R.string.REJECTED, enableFlag)
                                    } else {
                                        // Waitlist sessions can always be registered for. A count
                                        // of zero can be registered for only if unlimited or
                                        // wait-listed after the limit; otherwise the button shows
                                        // No Seat Left and is disabled. A null registration_count
                                        // fails the zero test and falls to Count Seats Left.
                                        if (agendaX.is_waitlist_registration == 1)
                                            SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                                        else if (agendaX.registration_count == 0) {
                                            if (agendaX.isRegistrationUnlimited == true)
                                                SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                                            else if (agendaX.is_waitlist_after_limit == 1)
                                                SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                                            else
                                                SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.NO_SEAT_LEFT, false, true, "")
                                        } else {
                                            SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.COUNT_SEATS_LEFT, true, true, "")
                                        }
                                    }
                                } else if (typeOnTime == SessionButtonUiLogic.TypeOnTime.UPCOMING) {
                                    // Before the registration window opens, the Register button is
                                    // shown but disabled with a Registration Starting Soon note.
                                    SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.REGISTRATION_STARTING_SOON, false, true, "")
                                } else {
                                    // After the registration window closes, registered users still
                                    // reach the stream button. An accepted registration then
                                    // carries no extra status label, while unregistered users see
                                    // Registration Closed.
                                    if (agendaX.is_registered == "YES" || is_registered == "YES") {
                                        if (agendaX.registration_status.isNullOrEmpty())
                                            agendaX.registration_status = registrationStatus

                                        agendaX.registration_status?.let { status ->
                                            when (status) {
                                                SessionButtonUiLogic.RegistrationStatus.REJECTED.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    View.GONE,
                                                    R.string.REJECTED,
                                                    enableFlag
                                                )

                                                SessionButtonUiLogic.RegistrationStatus.PENDING.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    View.GONE,
                                                    R.string.PENDING,
                                                    enableFlag
                                                )

                                                SessionButtonUiLogic.RegistrationStatus.ACCEPTED.toString() -> getStreamButtonState(
                                                    agendaX,
                                                    btnVisibility,
                                                    null,
                                                    enableFlag
                                                )

                                                else -> getStreamButtonState(agendaX, View.GONE, R.string.REJECTED, enableFlag)
                                            }
                                        } ?: getStreamButtonState(agendaX, View.GONE, R.string.REJECTED, enableFlag)
                                    } else {
                                        SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.REGISTRATION_CLOSED, false, true, "")
                                    }
                                }
                            } else {
                                SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.REGISTRATION_CLOSED, false, true, "")
                            }
                        } ?: SessionButtonState(R.string.REGISTER, View.VISIBLE, R.string.REGISTRATION_CLOSED, false, true, "")
                    } else {
                        // A stream with stream_type_id 9 whose end is not yet past, when AgendaComponentsStore.eventType is
                        // "IN_PERSON", uses the in-person rules instead of the stream rules.
                        if ((agendaX.end_time_milli ?: "0").toLong() >= System.currentTimeMillis() && isInPerson && agendaX.stream_type_id == 9)
                            // Called with the same registerFlag the caller passed, which becomes
                            // the Engage condition when there are no hosting properties.
                            getInPersonButtonState(context, isInPerson, agendaX, registerFlag)
                        else
                            getStreamButtonState(agendaX, btnVisibility, null, enableFlag)
                    }
                }
                else -> {
                    // Any is_stream value other than "1", null included, uses the in-person rules.
                    getInPersonButtonState(context, isInPerson, agendaX, registerFlag)
                }
            }
        } else {
            // With enableFlag set, the registration gate is skipped entirely. The flag then
            // reaches getStreamButtonState, where it can enable an upcoming Zoom webinar's Join
            // Now button.
            when {
                (agendaX.is_stream ?: "0") == "1" -> {
                    if ((agendaX.end_time_milli ?: "0").toLong() >= System.currentTimeMillis() && isInPerson && agendaX.stream_type_id == 9)
                        getInPersonButtonState(context, isInPerson, agendaX, registerFlag)
                    else
                        getStreamButtonState(agendaX, btnVisibility, null, enableFlag)
                }
                else -> {
                    getInPersonButtonState(context, isInPerson, agendaX, registerFlag)
                }
            }
        }
    }
}
