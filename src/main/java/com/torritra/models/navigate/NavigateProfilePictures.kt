package com.torritra.models.navigate

data class NavigateProfilePictures(
    val thumb: String? = null,
    val orignal: String? = null
)
