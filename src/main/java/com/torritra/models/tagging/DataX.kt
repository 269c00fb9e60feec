package com.torritra.models.tagging

data class DataX(
    var name: String? = null,
    var c: String? = null,
    var cId: String? = null
)
