package com.torritra.session.model.response

import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.MultipleFileItemDetail

// One session of the agenda. Times (*_milli) are epoch milliseconds sent as strings.
data class AgendaX(
    val id: Int? = null,
    val type: Int? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val agendaImage: String? = null,
    val agenda_date: String? = null,
    val start_time_milli: String? = null,
    val end_time_milli: String? = null,
    val track_name: String? = null,
    val tags: String? = null,
    val is_featured: Int? = null,
    val is_stream: String? = null,
    val stream_link: String? = null,
    var stream_recording_link: String? = null,
    val stream_type_id: Int? = null,
    val player_type_id: String? = null,
    val is_self_hosted: String? = null,
    val hosting_properties: String? = null,
    val webinar_host_id: String? = null,
    val isOnsiteCheckinEnabled: String? = null,
    val isCepEnabled: Boolean? = null,
    val cepEligibilityData: CepEligibilityData? = null,
    var isInMySchedule: Boolean? = null,
    val is_attendee_registration: Int? = null,
    val is_registration_status_open: Int? = null,
    val registration_start_time_milli: String? = null,
    val registration_end_time_milli: String? = null,
    var registration_count: Int? = null,
    var isRegistrationUnlimited: Boolean? = null,
    val is_waitlist_registration: Int? = null,
    val is_waitlist_after_limit: Int? = null,
    var is_registered: String? = null,
    var registration_status: String? = null,
    val is_let_unregister: Int? = null,
    val speakers: List<Speaker>? = null,
    val exhibitors: List<ExhibitorsItemDetail>? = null,
    val multipleFile: List<MultipleFileItemDetail>? = null
)
