package com.torritra.models.contest

import java.io.Serializable

/** A file attached to a contest, by its name under the contest's folder. */
data class ContestFile(
    var fileName: String? = null,
    var fileType: String? = null
) : Serializable
