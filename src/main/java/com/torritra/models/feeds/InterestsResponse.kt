package com.torritra.models.feeds

data class InterestsResponse(
    var interests: List<String>? = null
)
