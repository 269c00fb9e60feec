package com.torritra.models.contest

data class ResponseContestResponse(
    var responseContestList: ArrayList<ResponseContestItem>? = null,
    var totalPages: Int? = null
)
