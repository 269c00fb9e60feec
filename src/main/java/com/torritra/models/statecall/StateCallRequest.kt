package com.torritra.models.statecall

data class StateCallRequest(
    var source: String? = null,
    var event_id: Int? = null,
    var app_version: String? = null,
    var device_type: String? = null,
    var language: Int? = null
)
