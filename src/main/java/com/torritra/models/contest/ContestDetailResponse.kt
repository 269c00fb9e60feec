package com.torritra.models.contest

import java.io.Serializable

data class ContestDetailResponse(
    /** The contest's id. */
    var id: String? = null,
    var feedId: String? = null,
    var banner: String? = null,
    var content: String? = null,
    var caption: String? = null,
    var entries: Int? = null,
    var myEntries: Int? = null,
    var isMultipleEntries: Int? = null,
    var isAttendeeCanComment: Int? = null,
    var isAttachmentMandatory: Int? = null,
    /** The contest's attached files. */
    var multipleFile: ArrayList<ContestFile>? = null,
    /** How many characters an entry's or a response's text takes, at least and at most. */
    var minLength: Int? = null,
    var maxLength: Int? = null
) : Serializable
