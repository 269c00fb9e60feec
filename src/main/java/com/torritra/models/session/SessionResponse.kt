package com.torritra.models.session

data class SessionResponse(
    val id: Int? = null,
    val selectableDates: List<String>? = null,
    val userHostId: String? = null,
    val isSendLiveAgenda: String? = null,
    val isStudioHost: String? = null,
    val liveAgenda: List<AgendaItemItem>? = null,
    val selectedDate: String? = null,
    val agenda: List<AgendaItemItem>? = null,
    val userSpeakerId: String? = null,
    val isZoomSdk: String? = null,
    val results: List<AgendaItemItem>? = null
)
