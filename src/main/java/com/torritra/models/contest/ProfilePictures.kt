package com.torritra.models.contest

import java.io.Serializable

data class ProfilePictures(
    var thumb: String? = null,
    var orignal: String? = null
) : Serializable
