package com.torritra.session.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.RemoteApi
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
}
