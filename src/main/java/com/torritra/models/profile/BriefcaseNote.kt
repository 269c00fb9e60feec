package com.torritra.models.profile

// A note the user keeps on an attendee, a speaker or a session (type ATTENDEE, SPEAKER or AGENDA,
// typeId naming it, title its name).
data class BriefcaseNote(
    var notes: String? = null,
    var id: String? = null,
    var type: String? = null,
    var typeId: String? = null,
    var title: String? = null
)
