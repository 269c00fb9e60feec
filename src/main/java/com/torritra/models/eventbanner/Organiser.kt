package com.torritra.models.eventbanner

data class Organiser(
    val firstName: String? = null,
    val lastName: String? = null,
    val id: String? = null,
    val organisationName: String? = null
)
