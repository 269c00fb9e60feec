package com.torritra.models.user

// No caller reads a member; callers keep these in a map keyed by user id for account switching.
data class LoggedInUserDetails(
    val userId: Int? = null,
    val eventId: Int? = null,
    val eventName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val accessToken: String? = null,
    val profilePicture: String? = null
)
