package com.torritra.models.chat

import java.io.Serializable

data class FilterFields(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    /** The values the field can be filtered by (the attendee filters). */
    val values: ArrayList<String>? = null
) : Serializable
