package com.torritra.models.navigate

// Parameter order is the positional order NavigateResponseLoader uses.
data class UserData(
    val country: String? = null,
    val facebookUrl: String? = null,
    val lastName: String? = null,
    val instagramLink: String? = null,
    val gender: String? = null,
    val city: String? = null,
    val profilePictures: NavigateProfilePictures? = null,
    val linkdinUrl: String? = null,
    val about: String? = null,
    val organisationName: String? = null,
    val whatsappNumber: String? = null,
    val dominantColor: String? = null,
    val firstName: String? = null,
    val userId: String? = null,
    val id: String? = null,
    val designation: String? = null,
    val state: String? = null,
    val twitterUrl: String? = null
)
