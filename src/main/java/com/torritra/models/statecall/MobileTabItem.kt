package com.torritra.models.statecall

import java.io.Serializable

// No caller reads a member; stored as JSON text in the state-call row.
data class MobileTabItem(
    val eventSectionMetaName: String? = null,
    val eventSectionMetaId: String? = null,
    val label: String? = null
) : Serializable
