package com.torritra.models.contest

import java.io.Serializable

data class ContestListItem(
    var id: String? = null,
    var contestName: String? = null,
    var contestType: String? = null,
    var feedCount: Int? = null,
    var isWinnerDeclared: Int? = null,
    /** UPCOMING, ONGOING or ENDED (a ContestStatus name). */
    var status: String? = null
) : Serializable
