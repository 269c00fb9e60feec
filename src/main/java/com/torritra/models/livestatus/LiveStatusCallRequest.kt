package com.torritra.models.livestatus

data class LiveStatusCallRequest(
    var source: String? = null
)
