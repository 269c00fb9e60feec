package com.torritra.models.tagging

import java.io.Serializable

data class DataX(
    var name: String? = null,
    var c: String? = null,
    var cId: String? = null
) : Serializable
