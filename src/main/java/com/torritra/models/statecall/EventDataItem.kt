package com.torritra.models.statecall

import java.io.Serializable

data class EventDataItem(
    val imgFileName: String? = null,
    val position: String? = null
) : Serializable
