package com.torritra.models.chat

data class AttendeeRequest(
    var sidebarId: String? = null,
    var search: String? = null,
    var sort: Int? = null,
    var showLoggedinUser: String? = null,
    var language: Int? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var agendaId: String? = null,
    var currentPage: Int? = null,
    var input: String? = null,
    /** The picked filter values, by field id (see PeopleFilterResponse.filterFields). */
    var filters: Map<String, List<String>>? = null
)
