package com.torritra.models.dorteRex

import java.io.Serializable

data class ProductVideoModel(
    var link: String? = null,
    var type: String? = null
) : Serializable {
    /** The video's link; the product video rows read it under this name. */
    fun getYoutube_link(): String? = link
}
