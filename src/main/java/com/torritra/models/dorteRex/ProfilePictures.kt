package com.torritra.models.dorteRex

data class ProfilePictures(
    val thumb: String? = null,
    val orignal: String? = null
)
