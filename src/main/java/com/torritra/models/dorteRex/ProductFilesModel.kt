package com.torritra.models.dorteRex

import java.io.Serializable

data class ProductFilesModel(
    var filename: String? = null,
    var real_filename: String? = null,
    var progress: Int? = null
) : Serializable
