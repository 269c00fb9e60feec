package com.torritra.models.contest

data class EntryContestResponse(
    var list: ArrayList<ResponseContestItem>? = null,
    var totalPages: Int? = null
)
