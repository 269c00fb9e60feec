package com.torritra.models.notification

// Constructor order is the order GetNotificationCallable passes the stored columns in. No item
// type exists for the notification list, so its entries stay untyped.
data class NotificationResponse(
    var id: Int? = null,
    var userNotCount: Int? = null,
    var unread: Int? = null,
    var count: Int? = null,
    var totalPages: Int? = null,
    var list: List<Any>? = null,
    var orgNotCount: Int? = null
)
