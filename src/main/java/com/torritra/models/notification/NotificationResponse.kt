package com.torritra.models.notification

// Constructor order is the order GetNotificationCallable passes the stored columns in. The list's
// entries are the notifications that the list's adapter (ContestQnAModel) shows.
data class NotificationResponse(
    var id: Int? = null,
    var userNotCount: Int? = null,
    var unread: Int? = null,
    var count: Int? = null,
    var totalPages: Int? = null,
    var list: List<NotificationItem>? = null,
    var orgNotCount: Int? = null
)
