package com.torritra.models.statecall

import app.components.AgendaComponentsStore
import java.io.Serializable

// The state call's agenda settings: how the agenda pages (timeSlotMode) and which parts a session
// card shows on site and online (visibility); AgendaComponentsStore keeps them while the app runs.
data class AgendaSettings(
    val timeSlotMode: Int? = null,
    val visibility: AgendaComponentsStore.Visibility? = null
) : Serializable
