package com.torritra.models.tagging

data class TagSettingsResponse(
    var isChatTagging: Boolean? = null
)
