package com.torritra.models.speakers

data class SpeakerResponse(
    var id: Int? = null,
    var speakers: List<SpeakersItem>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null,
    var total: Int? = null,
    var limit: Int? = null
)
