package com.torritra.models.profile

data class BriefcaseNoteResponse(
    var list: List<BriefcaseNote>? = null
)
