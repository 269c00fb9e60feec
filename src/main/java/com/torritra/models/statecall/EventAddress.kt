package com.torritra.models.statecall

import java.io.Serializable

// No caller reads a member; stored as JSON text in the state-call row.
data class EventAddress(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val pincode: String? = null
) : Serializable
