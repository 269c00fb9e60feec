package com.torritra.models.profile

data class BriefcaseNote(
    var notes: String? = null
)
