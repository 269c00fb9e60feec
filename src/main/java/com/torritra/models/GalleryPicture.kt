package com.torritra.models

data class GalleryPicture(
    val path: String = ""
)
