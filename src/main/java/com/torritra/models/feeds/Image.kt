package com.torritra.models.feeds

import java.io.Serializable

data class Image(
    var thumb: String? = null,
    var width: String? = null,
    var orignal: String? = null,
    var height: String? = null
) : Serializable
