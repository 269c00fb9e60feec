package com.torritra.models.navigate

// No caller reads a member; it is stored as JSON text in the navigate row.
data class ViewProfileItem(
    val fieldName: String? = null,
    val isShow: String? = null
)
