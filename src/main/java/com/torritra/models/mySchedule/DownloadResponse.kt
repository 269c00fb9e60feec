package com.torritra.models.mySchedule

data class DownloadResponse(
    val url: String? = null
)
