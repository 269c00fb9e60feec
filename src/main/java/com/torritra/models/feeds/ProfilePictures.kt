package com.torritra.models.feeds

import java.io.Serializable

data class ProfilePictures(
    var thumb: String? = null,
    var orignal: String? = null
) : Serializable
