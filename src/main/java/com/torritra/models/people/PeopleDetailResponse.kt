package com.torritra.models.people

import com.torritra.models.dorteRex.ProfilePictures

data class PeopleDetailResponse(
    var exhibitorDetails: ExhibitorDetails? = null,
    /** The person's own details: their name as shown on their profile. */
    var userInfo: UserInfo? = null
) {
    data class ExhibitorDetails(
        var id: String? = null
    )

    data class UserInfo(
        var firstName: String? = null,
        var lastName: String? = null,
        /** The person's user id, which meetings, chats and bookmarks name them by. */
        var userId: String? = null,
        var designation: String? = null,
        var organisationName: String? = null,
        var about: String? = null,
        var profilePictures: ProfilePictures? = null,
        var groups: List<String>? = null,
        var isBookmark: Boolean = false,
        /** Whether the profile is the user's own: no meeting, chat or bookmark for oneself. */
        var isSelf: Boolean = false
    )
}
