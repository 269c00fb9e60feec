package com.torritra.models.notes

// Body and result of "notes/add" (addNote): a note the user keeps on a session or an attendee.
data class Notes(
    var type: String? = null,
    var typeId: String? = null,
    var note: String? = null,
    var eventId: Int? = null
)
