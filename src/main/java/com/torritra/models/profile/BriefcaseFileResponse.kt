package com.torritra.models.profile

// Result of getBriefcaseFiles: the documents the user keeps.
data class BriefcaseFileResponse(
    var list: List<BriefcaseDocument?>? = null
)
