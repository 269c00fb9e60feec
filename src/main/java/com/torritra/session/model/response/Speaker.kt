package com.torritra.session.model.response

data class Speaker(
    val _id: Int? = null,
    val name: String? = null,
    val profileImg: String? = null
)
