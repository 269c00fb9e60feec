package com.torritra.models.session

import com.torritra.session.model.response.AgendaX

/** Reply of sessions/live-agenda/get as the session screen reads it: the session, its title and its engagement tabs. */
data class SessionDetailResponse(
    val agendaInfo: AgendaX = AgendaX(),
    val title: String? = null,
    val engagements: List<Engagement>? = null
)
