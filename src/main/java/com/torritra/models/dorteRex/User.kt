package com.torritra.models.dorteRex

// Poll creator, stored embedded in the poll table (columns userfirstName ... userprofilePictures*).
data class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePicturesPoll? = null,
    val id: String? = null
)
