package com.torritra.models.notification

data class NotificationRequest(
    var currentPage: Int? = null,
    var limit: Int? = null
)
