package com.torritra.session.model.response

import com.torritra.models.session.Engagement
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.SpeakersItemDetail

data class SessionListResponse(
    // Session detail replies: the session itself and its registration state.
    val agendaInfo: AgendaX = AgendaX(),
    val title: String? = null,
    val isHubiverseLayoutEnabled: Boolean? = null,
    val isRegistred: String? = null,
    val registrationStatus: String? = null,
    val registrationCount: Int? = null,
    val isRegistrationUnlimited: Boolean? = null,
    val engagements: List<Engagement>? = null,
    val speakers: List<SpeakersItemDetail>? = null,
    val exhibitors: List<ExhibitorsItemDetail>? = null,
    // Agenda list replies: slots, dates, filters and time ranges.
    val liveAgenda: List<Agenda>? = null,
    val agenda: List<Agenda>? = null,
    val totalSlots: Int? = null,
    val selectedDate: String? = null,
    val selectedDateByUser: String? = null,
    val selectableDates: List<String>? = null,
    val filterTypes: List<FilterType>? = null,
    val selectedTimeRange: TimeRange? = null,
    val selectableTimeRanges: List<TimeRange>? = null
)
