package com.torritra.models.profile

data class AttendeeItem(
    var id: String? = null
)
