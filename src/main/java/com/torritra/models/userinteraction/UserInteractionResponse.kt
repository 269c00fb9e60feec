package com.torritra.models.userinteraction

import com.torritra.models.chat.FilterFields

data class UserInteractionResponse(
    val join_url: String? = null,
    val browser_url: String? = null,
    // Organisations offered as filter options (each with id, name and type).
    val organisationList: List<FilterFields?>? = null
)
