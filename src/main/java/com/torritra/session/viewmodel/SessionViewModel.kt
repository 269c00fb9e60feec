package com.torritra.session.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.network.RemoteApi
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.SessionListResponse
import kotlinx.coroutines.Job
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

    val sessionListResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val loadMoreResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val interactionResponse = MutableLiveData<CommonResponse<SessionClickInteractionResponse>>()
    val sessionDetailResponse = MutableLiveData<CommonResponse<SessionListResponse>>()
    val sessionLoadingState = MutableLiveData<Boolean>()

    private var listJob: Job? = null

    fun initSessions(request: SessionInitApiRequest) {
        listJob = viewModelScope.launch {
            sessionListResponse.value = envelopeOf { api.service.initAgendaAsync(Request(Payload(request))) }
        }
    }

    fun loadSessions(request: SessionInitApiRequest) {
        listJob = viewModelScope.launch {
            loadMoreResponse.value = envelopeOf { api.service.listAgendaAsync(Request(Payload(request))) }
        }
    }

    /** Drops the list request in flight, so that its reply does not refill a cleared search. */
    fun resetSearch() {
        listJob?.cancel()
        listJob = null
    }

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

    private fun logAnalytics(activity: Activity, eventName: String, screen: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in properties) {
            if (value != null) json.put(key, value)
        }
        AnalyticsHelper().logEvent2(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName, screen, null, json)
    }
}
