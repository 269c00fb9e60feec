package com.torritra.models.feeds

import java.io.Serializable

data class UserId(
    var firstName: String? = null,
    var lastName: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null,
    var id: String? = null,
    var designation: String? = null,
    var hbUserId: String? = null
) : Serializable
