package com.torritra.models.appupdate

data class AppUpdateRequest(
    var appVersion: String? = null,
    var deviceType: String? = null,
    var eventId: Int? = null,
    var organiserId: Int? = null
)
