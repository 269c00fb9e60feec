package com.torritra.models.profile

data class MetaData(
    var creditEarned: String? = null,
    var certiName: String? = null,
    // Epoch milliseconds.
    var cDate: Long? = null
)
