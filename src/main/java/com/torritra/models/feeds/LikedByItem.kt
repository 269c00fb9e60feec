package com.torritra.models.feeds

data class LikedByItem(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null,
    var isBookmark: Boolean? = null
) {
    fun getBookmarked(): Boolean = isBookmark == true
}
