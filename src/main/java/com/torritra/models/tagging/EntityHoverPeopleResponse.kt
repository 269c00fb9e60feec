package com.torritra.models.tagging

data class EntityHoverPeopleResponse(
    var userId: String? = null,
    var speakerId: Int? = null,
    var subContext: String? = null
)
