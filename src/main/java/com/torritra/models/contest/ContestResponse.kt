package com.torritra.models.contest

data class ContestResponse(
    var list: ArrayList<ContestListItem>? = null,
    var totalPages: Int? = null
)
