package com.torritra.models.session

data class AgendaItemItem(
    val agendaId: Int? = null,
    val title: String? = null,
    val agendaInfo: AgendaInfo? = null,
    val speakers: List<SpeakersItemDetail>? = null
)
