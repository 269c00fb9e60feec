package com.torritra.models.lounge

// Constructor order is the order GetLoungeCallable passes the stored columns in.
data class LoungeResponse(
    val id: Int? = null,
    val apiCurrentMilli: Long? = null,
    val loungeTables: List<LoungeTablesItem>? = null,
    val loungeTablesCount: Int? = null,
    val totalPages: Int? = null
)
