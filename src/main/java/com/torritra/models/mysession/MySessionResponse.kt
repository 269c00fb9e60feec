package com.torritra.models.mysession

import com.torritra.models.session.AgendaItemItem

data class MySessionResponse(
    val id: String? = null,
    val scheduleAgenda: List<AgendaItemItem>? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val coos: Boolean? = null,
    val allowCalSync: Boolean? = null
)
