package com.torritra.models.tagging

data class TagSuggestionsResponse(
    var data: List<DataX>? = null
)
