package com.torritra.filter.models

// Body of agenda/filters/meta: the module whose filter options are asked for (FilterModule's name).
data class FilterMetaRequest(
    var module: String? = null
)
