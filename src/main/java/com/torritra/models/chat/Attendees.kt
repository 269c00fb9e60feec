package com.torritra.models.chat

import com.torritra.models.dorteRex.ProfilePictures

data class Attendees(
    val _id: String? = null,
    val id: String? = null,
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val designation: String? = null,
    val organisation: String? = null,
    val organisationName: String? = null,
    val profilePictures: ProfilePictures = ProfilePictures(),
    val groups: List<String>? = null,
    var isBookmark: Boolean = false
) {
    // Java-style accessors that some Kotlin callers use. Each has its own JVM name so it does not
    // clash with the generated getter or setter of the property it wraps.
    @JvmName("requireMongoId")
    fun get_id(): String = _id.orEmpty()

    @JvmName("bookmarked")
    fun isBookmark(): Boolean = isBookmark

    @JvmName("updateBookmark")
    fun setBookmark(bookmark: Boolean) {
        isBookmark = bookmark
    }

    @JvmName("firstNameValue")
    fun getFirstName(): String = firstName

    @JvmName("lastNameValue")
    fun getLastName(): String = lastName

    /** The attendee's own id (not the user id), which the bookmark calls of the action sheet take. */
    fun getIds(): String? = id
}
