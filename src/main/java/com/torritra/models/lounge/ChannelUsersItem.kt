package com.torritra.models.lounge

import com.torritra.models.dorteRex.ProfilePictures

data class ChannelUsersItem(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null
)
