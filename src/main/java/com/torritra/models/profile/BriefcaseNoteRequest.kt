package com.torritra.models.profile

data class BriefcaseNoteRequest(
    var type: String? = null,
    var limit: Int? = null,
    var page: Int? = null
)
