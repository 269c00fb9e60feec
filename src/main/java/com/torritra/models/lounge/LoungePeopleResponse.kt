package com.torritra.models.lounge

// Constructor order is the order LoungePeopleResponseCallable passes the stored columns in.
data class LoungePeopleResponse(
    var id: Int? = null,
    var loungeTable: LoungeTable? = null,
    var apiCurrentMilli: Long? = null,
    var loungeSettings: LoungeSettings? = null
)
