package com.torritra.models.dorteRex

data class ProfilePicturesPoll(
    val thumb: String? = null,
    val orignal: String? = null
)
