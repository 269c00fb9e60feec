package com.torritra.models.tagging

data class TagSuggestionRequest(
    var search: String? = null,
    var type: String? = null,
    var page: Int? = null,
    var limit: Int? = null
)
