package com.torritra.models.profile

data class AttendeeItem(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null
)
