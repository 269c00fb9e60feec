package com.torritra.models.people

data class PeopleFilterResponse(
    var id: Int? = null,
    var listFilter: List<String>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null
)
