package com.torritra.models.statecall

import java.io.Serializable

data class UserConsentItem(
    var isSelected: String? = null
) : Serializable
