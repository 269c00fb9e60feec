package com.torritra.models.people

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
        var lastName: String? = null
    )
}
