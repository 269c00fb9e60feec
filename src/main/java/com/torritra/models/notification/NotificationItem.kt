package com.torritra.models.notification

/**
 * One notification of the list: what it is about ([context], e.g. "POST_CREATED" or
 * "PROFILE_VIEW"), the id of that thing ([contextId]), its text, and for an organiser's
 * notification the [meta] link it points at.
 */
data class NotificationItem(
    var context: String? = null,
    var contextId: String? = null,
    var title: String? = null,
    var message: String? = null,
    var meta: NotificationMeta? = null
)

data class NotificationMeta(
    var link: String? = null
)
