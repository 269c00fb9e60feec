package com.torritra.models.profile

data class BriefcaseFileDownloadResponse(
    var file: String? = null
)
