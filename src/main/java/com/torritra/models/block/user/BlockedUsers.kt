package com.torritra.models.block.user

data class BlockedUsers(
    var userID: String? = null,
    var profileURL: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organization: String? = null
)
