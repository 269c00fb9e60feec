package com.torritra.models.meeting

import com.torritra.models.dorteRex.ProfilePictures

data class TargetUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val profilePictures: ProfilePictures? = null,
    val groups: List<Group>? = null
)
