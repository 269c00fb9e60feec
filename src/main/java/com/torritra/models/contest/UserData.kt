package com.torritra.models.contest

import java.io.Serializable

data class UserData(
    var id: String? = null,
    var userId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null
) : Serializable
