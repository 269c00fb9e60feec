package com.torritra.models.login

import com.torritra.models.navigate.NavigateProfilePictures

data class LoginResponse(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val profilePictures: NavigateProfilePictures? = null,
    val accessToken: String? = null,
    val multipleDeviceLoggedIn: Boolean? = null
)
