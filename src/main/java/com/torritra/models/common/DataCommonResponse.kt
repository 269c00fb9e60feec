package com.torritra.models.common

// No caller reads a member; the chat create/send replies carry the new item's id.
data class DataCommonResponse(
    var id: String? = null
)
