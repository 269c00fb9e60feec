package com.torritra.session.model.response

// One time slot of the agenda and the sessions in it.
data class Agenda(
    val date: String? = null,
    val time: String? = null,
    val total: Int? = null,
    val showSessionStartsIn: Boolean? = null,
    val agendaList: List<AgendaX>? = null
)
