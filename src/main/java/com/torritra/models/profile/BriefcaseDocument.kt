package com.torritra.models.profile

/**
 * A document in the user's briefcase: the name it is stored under ([fileName]), the name it was
 * uploaded with ([realFileName]), and whether it is still in the briefcase ("YES" or "NO").
 */
data class BriefcaseDocument(
    var fileName: String? = null,
    var realFileName: String? = null,
    var inBrifcase: String? = "YES",
    // Where the document is served.
    var url: String? = null
)
