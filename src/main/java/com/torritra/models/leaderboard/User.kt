package com.torritra.models.leaderboard

data class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val dominantColor: String? = null,
    val userId: String? = null
) {
    // Image URL used by the leaderboard podium: the thumbnail, else the original picture.
    val userProfileImg: String?
        get() = profilePictures?.thumb ?: profilePictures?.orignal
}
