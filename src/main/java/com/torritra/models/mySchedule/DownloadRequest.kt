package com.torritra.models.mySchedule

data class DownloadRequest(
    var timezone: String? = null
)
