package com.torritra.models.tagging

data class EntityHoverBoothResponse(
    var id: Int? = null,
    var isDisabled: Boolean? = null
)
