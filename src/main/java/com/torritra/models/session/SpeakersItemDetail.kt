package com.torritra.models.session

data class SpeakersItemDetail(
    val id: Int? = null,
    val name: String? = null,
    val shortDesc: String? = null,
    val profileImg: String? = null
)
