package com.torritra.models.people

data class PeopleDetailResponse(
    var exhibitorDetails: ExhibitorDetails? = null
) {
    data class ExhibitorDetails(
        var id: String? = null
    )
}
