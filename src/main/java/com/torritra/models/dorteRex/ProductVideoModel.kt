package com.torritra.models.dorteRex

import java.io.Serializable

data class ProductVideoModel(
    var link: String? = null,
    var type: String? = null
) : Serializable
