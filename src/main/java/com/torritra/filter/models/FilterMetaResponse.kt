package com.torritra.filter.models

// Reply of agenda/filters/meta: the filter's options, each under its section.
data class FilterMetaResponse(
    val list: List<FilterMeta>? = null
)
