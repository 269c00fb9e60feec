package com.torritra.models.session

data class SessionRequest(
    var timezoneUpcoming: String? = null
)
