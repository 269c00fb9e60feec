package com.torritra.models.appupdate

data class AppUpdateResponse(
    val isUpateAvailable: Boolean? = null,
    val compulsory: Boolean? = null,
    val buttonTitle: String? = null,
    val message: String? = null,
    val link: String? = null
)
