package com.torritra.session.viewmodel

import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseActionRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.datetime.AppPreferences
import app.network.RemoteApi
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.SessionEnum
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.filter.models.FilterMeta
import com.torritra.filter.models.FilterMetaRequest
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.SessionListResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import kotlinx.coroutines.Job
import com.torritra.models.error.Error
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The agenda: the first page of a day (initSessions), further pages and other days
 * (loadSessions), one session's details, and the register and my-schedule actions on a session.
 * Every reply, failures included, arrives as an envelope in the matching LiveData.
 */
class SessionViewModel(private val api: RemoteApi) : ViewModel() {

    /** Where joining a session opens: the app's own screen, a browser, or a Zoom meeting. */
    enum class SessionJoinScreenEnum { ACTIVITY, BROWSER, ZOOM }

    /**
     * Where joining a session leads: the screen (a [SessionJoinScreenEnum] name, "" for nowhere),
     * the app screen's intent, the browser's url, or the Zoom meeting or webinar id, whether it
     * is a meeting rather than a webinar, and whether the user hosts it.
     */
    class SessionJoinInfo(
        val screen: String = "",
        val intent: Intent = Intent(),
        val url: String = "",
        val meetingId: String = "",
        val isTorritraMeeting: Boolean = false,
        val isHost: Boolean = false
    )

    val sessionListResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val loadMoreResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val interactionResponse = MutableLiveData<CommonResponse<SessionClickInteractionResponse>>()
    val sessionDetailResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val sessionLoadingState = MutableLiveData<Boolean>()
    /** The options of the agenda's filter, as agenda/filters/meta sends them. */
    val filterMetaResponse = MutableLiveData<CommonResponse<FilterMetaResponse>>()

    private var listJob: Job? = null

    /** The session screen's upcoming sessions, and the failures of their request. */
    val sessionResponse = MutableLiveData<CommonResponse<SessionResponse>>()
    val sessionError = MutableLiveData<Error?>()

    /** The reply to the last briefcase action sent through [submit]. */
    val actionResult = MutableLiveData<CommonResponse<BriefcaseActionResponse>?>()

    private val disposables = CompositeDisposable()

    /**
     * Lists the sessions that come next (in the request's time zone); the reply goes to
     * [sessionResponse], a failure to [sessionError]. Offline, the failure is reported at once.
     */
    fun exhibitorSessions(request: Request<SessionRequest>, online: Boolean) {
        sessionLoadingState.value = true
        if (!online) {
            sessionError.value = Error(message = "No internet connection")
            return
        }
        disposables.add(
            api.service.listUpcomingSessions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionResponse.value = it }, { sessionError.value = ApiError.from(it) })
        )
    }

    /**
     * The event's sessions to come (agenda) and those running now (liveAgenda), for the reception
     * and happening-now tabs; the reply goes to [sessionResponse], a failure to [sessionError].
     */
    fun upcomingAndLiveSessions(request: Request<SessionRequest>, online: Boolean) {
        if (!online) {
            sessionError.value = Error(message = "No internet connection")
            return
        }
        disposables.add(
            api.service.getSessions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionResponse.value = it }, { sessionError.value = ApiError.from(it) })
        )
    }

    /** Ends the loading state that [exhibitorSessions] set. */
    fun clearLoading() {
        sessionLoadingState.value = false
    }

    /** Adds a file to the user's briefcase, or takes it out; the reply goes to [actionResult]. */
    fun submit(request: Request<BriefcaseActionRequest>) {
        disposables.add(
            api.service.actOnBriefcaseFile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ actionResult.value = it }, { actionResult.value = CommonResponse(error = ApiError.from(it)) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Where the session card's join button leads: a session with a recording link plays it
     * (the WATCH kind), any other joins the session itself.
     */
    fun buildJoinInfo(context: Context, streamRecordingLink: String, session: AgendaX): SessionJoinInfo {
        val type = if (streamRecordingLink.isNotEmpty()) SessionEnum.SessionType.WATCH else SessionEnum.SessionType.JOIN
        return getSessionJoinInfo(context, type.toString(), session, streamRecordingLink)
    }

    /**
     * Where joining a session of the given kind (a SessionEnum.SessionType name) leads. A
     * recording, or a session that the event hosts elsewhere (is_self_hosted "0"), opens its link
     * in the browser; a Zoom webinar host ("1") joins the Zoom meeting or webinar named in its
     * link; any other session opens in the app's session screen. An in-person session, or one
     * with no link to open, leads nowhere.
     */
    fun getSessionJoinInfo(context: Context, tag: String, session: AgendaX, recordingLink: String? = null): SessionJoinInfo {
        val link = session.stream_link.orEmpty()
        val recording = recordingLink ?: session.stream_recording_link.orEmpty()
        return when {
            tag == SessionEnum.SessionType.INPERSON.toString() -> SessionJoinInfo()
            tag == SessionEnum.SessionType.WATCH.toString() && recording.isNotEmpty() ->
                SessionJoinInfo(SessionJoinScreenEnum.BROWSER.toString(), url = recording)
            session.is_self_hosted == "0" ->
                if (link.isEmpty()) SessionJoinInfo() else SessionJoinInfo(SessionJoinScreenEnum.BROWSER.toString(), url = link)
            session.is_self_hosted == SessionEnum.SessionSelfHostType.ZOOM_WEBINAR.value -> {
                // A Zoom link names a meeting as /j/<id> and a webinar as /w/<id>; a bare id is a webinar.
                val match = Regex("/([jw])/(\\d+)").find(link)
                SessionJoinInfo(
                    SessionJoinScreenEnum.ZOOM.toString(),
                    meetingId = match?.groupValues?.get(2) ?: link.filter { it.isDigit() },
                    isTorritraMeeting = match?.groupValues?.get(1) == "j",
                    isHost = isHost(context, session)
                )
            }
            else -> SessionJoinInfo(
                SessionJoinScreenEnum.ACTIVITY.toString(),
                Intent(context, SessionDetailActivity::class.java)
                    .putExtra(SessionDetailActivity.EXTRA_AGENDA_ID, session.id?.toString())
                    .putExtra(SessionDetailActivity.EXTRA_SESSION_TYPE, tag)
            )
        }
    }

    /** The user hosts the session when the event made them its webinar host or one of its speakers. */
    private fun isHost(context: Context, session: AgendaX): Boolean {
        val prefs = AppPreferences.getInstance(context) ?: return false
        val hostId = (session.webinar_host_id ?: "0").toIntOrNull() ?: 0
        if (hostId != 0 && prefs.getInt(0, "HOST_ID") == hostId) return true
        val speakerId = prefs.getString("speaker_id", "").orEmpty()
        return speakerId.isNotEmpty() && session.speakers.orEmpty().any { it._id?.toString() == speakerId }
    }

    /**
     * Reloads the agenda from its first page with the picked filters (the sections named in
     * filterNames); when the user applied them, logs which sections were used.
     */
    fun applyFilters(
        activity: Activity,
        selectedFilters: List<FilterMeta>,
        request: SessionInitApiRequest,
        filterNames: List<String>,
        isFilterApplied: Boolean
    ) {
        request.filters = selectedFilters.filter { it.isSelected != false }.mapNotNull { it.id }
        if (isFilterApplied) {
            logAnalytics(activity, "SessionFilterApplied", "AGENDA", "filters" to filterNames.joinToString(","))
        }
        initSessions(request)
    }

    fun initSessions(request: SessionInitApiRequest) {
        listJob?.cancel()
        listJob = viewModelScope.launch {
            sessionListResponse.value = envelopeOf { api.service.initAgendaAsync(Request(Payload(request))) }
        }
    }

    fun loadSessions(request: SessionInitApiRequest) {
        listJob?.cancel()
        listJob = viewModelScope.launch {
            loadMoreResponse.value = envelopeOf { api.service.listAgendaAsync(Request(Payload(request))) }
        }
    }

    fun loadFilterMeta(request: FilterMetaRequest) {
        viewModelScope.launch {
            filterMetaResponse.value = envelopeOf { api.service.getAgendaFilterMetaAsync(Request(Payload(request))) }
        }
    }

    /** Drops the list request in flight, so that its reply does not refill a cleared search. */
    fun resetSearch() {
        listJob?.cancel()
        listJob = null
    }

    /** Adds a session's file to the user's briefcase, or takes it out, as the request's action says. */
    suspend fun actOnBriefcase(request: BriefcaseActionRequest): CommonResponse<BriefcaseActionResponse> =
        envelopeOf { api.service.actOnBriefcaseFileAsync(Request(Payload(request))) }

    suspend fun loadSessionDetail(request: SessionDetailRequest) {
        sessionLoadingState.value = true
        sessionDetailResponse.value = envelopeOf { api.service.getLiveAgendaAsync(Request(Payload(request))) }
        sessionLoadingState.value = false
    }

    fun sessionInteraction(request: SessionClickInteractionRequest, action: SessionInteractionClickAction) {
        val body = Request(Payload(request))
        viewModelScope.launch {
            interactionResponse.value = envelopeOf {
                when (action) {
                    SessionInteractionClickAction.REGISTER -> api.service.registerSessionAsync(body)
                    SessionInteractionClickAction.UNREGISTER -> api.service.unregisterSessionAsync(body)
                    SessionInteractionClickAction.ADD_TO_MYSCHEDULE -> api.service.addToMyScheduleAsync(body)
                    SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE -> api.service.removeFromMyScheduleAsync(body)
                }
            }
        }
    }

    /**
     * Logs an agenda event to Amplitude under eventName, with each property that is given; a
     * null property is left out.
     */
    fun trackEvent(
        requiredActivity: Activity,
        eventName: String,
        page: String? = null,
        source: String? = null,
        sessionId: String? = null,
        sessionName: String? = null,
        eventId: Int? = null,
        isFeatured: Int? = null,
        isOffline: Boolean? = null,
        isOnline: Boolean? = null,
        isEnhanced: Boolean? = null,
        isStreaming: String? = null,
        actionOnSession: String? = null,
        searchResult: String? = null,
        searchQuery: String? = null,
        position: String? = null,
        lineUpId: String? = null,
        lineUpPosition: Boolean? = null,
    ) {
        logAnalytics(
            requiredActivity, eventName, page ?: "AGENDA",
            "page" to page, "source" to source, "session id" to sessionId,
            "session name" to sessionName, "event id" to eventId, "is featured" to isFeatured,
            "is offline" to isOffline, "is online" to isOnline, "is enhanced" to isEnhanced,
            "is streaming" to isStreaming, "action on session" to actionOnSession,
            "search result" to searchResult, "search query" to searchQuery, "position" to position,
            "lineup id" to lineUpId, "lineup position" to lineUpPosition,
        )
    }

    /**
     * Logs an event of the session sheet to Amplitude under eventName, with each property that is
     * given; a null property is left out.
     */
    fun sendAnalyticsEvent(
        activity: Activity,
        eventName: String,
        screenName: String? = null,
        screenType: String? = null,
        sessionId: String? = null,
        sessionName: String? = null,
        eventId: Int? = null,
        url: String? = null,
        categoryId: String? = null,
        cta: String? = null,
        is_stream: String? = null,
        isHubiverseLayoutEnabled: Boolean = false,
        isInternetAvailable: Boolean = false,
    ) {
        logAnalytics(
            activity, eventName, screenName ?: screenType ?: "SESSION_DETAILS",
            "screen name" to screenName, "screen type" to screenType, "session id" to sessionId,
            "session name" to sessionName, "event id" to eventId, "url" to url,
            "category id" to categoryId, "cta" to cta, "is stream" to is_stream,
            "is enhanced" to isHubiverseLayoutEnabled, "is online" to isInternetAvailable,
        )
    }

    /**
     * Reports a document download of the session to the platform's own analytics: a PDFDOWNLOAD
     * event for typeId with the file's name.
     */
    fun viewExhibitorPdf(activity: Activity, typeId: String, fileName: String?) {
        val bundle = Bundle().apply {
            putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
            putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
            putString("TYPE_ID", typeId)
            putString("DOWNLOAD_FILE", fileName)
        }
        AnalyticsHelper().logEvent2(activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", "SESSION_DETAILS", bundle, JSONObject())
    }

    private fun logAnalytics(activity: Activity, eventName: String, screen: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in properties) {
            if (value != null) json.put(key, value)
        }
        AnalyticsHelper().logEvent2(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName, screen, null, json)
    }
}
