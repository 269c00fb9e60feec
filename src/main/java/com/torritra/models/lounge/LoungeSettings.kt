package com.torritra.models.lounge

// Constructor order is the order LoungePeopleResponseCallable passes the stored columns in.
data class LoungeSettings(
    var slotDuration: Int? = null,
    var isExhibitorLoungeOn: String? = null,
    var adminLoungeVideoProvider: String? = null,
    var exhibitorMeetingsLimit: Int? = null,
    var id: String? = null,
    var isLoungeOn: String? = null
)
