package com.torritra.models.navigate

data class NavigateCallRequest(
    var source: String? = null
)
