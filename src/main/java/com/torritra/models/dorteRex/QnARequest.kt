package com.torritra.models.dorteRex

// Request body of the Q&A calls.
data class QnARequest(
    var question: String? = null,
    var moduleId: String? = null,
    var moduleType: String? = null,
    var channelId: String? = null,
    var feedId: String? = null,
    // Session questions send a Boolean, other sources send 1 or 0.
    var isAnonymous: Any? = null,
    // A list's page (from 0) and, on a moderator's status page, its status (1 accepted, 2 pending, 3 rejected).
    var currentPage: Int? = null,
    var status: Int? = null
)
