package com.torritra.models.dorteRex

import java.io.Serializable

// No caller reads a member yet; the file name key is the one the exhibitor image JSON uses.
data class ProductImagesModel(
    var img_file_name: String? = null
) : Serializable
