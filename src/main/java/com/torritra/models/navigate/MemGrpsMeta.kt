package com.torritra.models.navigate

// No caller reads a member; it is stored and sent on as JSON.
data class MemGrpsMeta(
    val id: String? = null,
    val name: String? = null
)
