package com.torritra.models.user

/**
 * One login kept on the device: the user logged in to one event. Stored as JSON in the
 * "MultiEventLoggedInUsersData" map under the event's id; the drawer switches between them.
 */
data class LoggedInUserDetails(
    val userId: String? = null,
    val eventId: Int? = null,
    val eventName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val email: String? = null,
    val accessToken: String? = null,
    val profilePicture: String? = null,
    val profilePictureOriginal: String? = null
)
