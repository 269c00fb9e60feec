package com.torritra.models.people

import com.torritra.models.chat.FilterFields

/** The attendee filters: [listFilter] names the fields, [filterFields] gives each with its values. */
data class PeopleFilterResponse(
    var id: Int? = null,
    var listFilter: List<String>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null
) {
    var filterFields: List<FilterFields>? = null
}
