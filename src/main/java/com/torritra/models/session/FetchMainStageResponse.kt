package com.torritra.models.session

data class FetchMainStageResponse(
    val ctx: Int? = null,
    val meta: Meta? = null
)
