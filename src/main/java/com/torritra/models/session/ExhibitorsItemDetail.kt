package com.torritra.models.session

data class ExhibitorsItemDetail(
    val exhibitorId: Int? = null,
    val name: String? = null,
    val profileImg: String? = null
) {
    @JvmName("profileImgValue")
    fun getProfileImg(): String? = profileImg
}
