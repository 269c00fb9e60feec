package app.socket

import dd.b_2

/**
 * Only firstName and lastName can be reassigned; every field is nullable and null by default.
 */
data class User(
    @b_2("firstName") var firstName: String? = null,
    @b_2("lastName") var lastName: String? = null,
    @b_2("user_id") val userId: String? = null,
    @b_2("profilePictures") val profilePictures: ProfilePictures2? = null,
    @b_2("organisation_name") val organisationName: String? = null,
    @b_2("designation") val designation: String? = null,
    @b_2("_id") val id: String? = null
)
