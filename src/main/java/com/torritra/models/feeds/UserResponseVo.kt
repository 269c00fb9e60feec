package com.torritra.models.feeds

data class UserResponseVo(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null
)
