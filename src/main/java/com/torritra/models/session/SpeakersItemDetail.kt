package com.torritra.models.session

data class SpeakersItemDetail(
    val id: Int? = null,
    @JvmField val name: String? = null,
    @JvmField val shortDesc: String? = null,
    @JvmField val profileImg: String? = null
) {
    // Some callers read item.name, others call item.getName().
    fun getName(): String? = name

    fun getShortDesc(): String? = shortDesc

    fun getProfileImg(): String? = profileImg
}
