package com.torritra.session.model.request

// date and endTimestamp are epoch milliseconds bounding the requested range.
data class SessionInitApiRequest(
    var tz: String? = null,
    var date: Long? = null,
    var endTimestamp: Long? = null,
    var today: Boolean? = null,
    var skip: Int? = null,
    var limit: Int? = null,
    var isPastSessions: Boolean? = null,
    /** The ids of the filters picked; null for none. */
    var filters: List<Int>? = null,
    /** Text that a session's title must hold; set, it looks through every day of the agenda. */
    var search: String? = null
)
