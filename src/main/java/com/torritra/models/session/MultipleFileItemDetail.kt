package com.torritra.models.session

data class MultipleFileItemDetail(
    val filename: String? = null,
    val realFilename: String? = null,
    val format: String? = null,
    var isInBriefcase: String? = null
)
