package com.torritra.models.dorteRex

import java.io.Serializable

data class ExhibitorsItem(
    val exhibitorId: String? = null,
    val uuid: String? = null,
    val name: String? = null,
    val category: String? = null,
    val profileImg: String? = null,
    val boothSize: String? = null,
    var isBookmark: Boolean = false
) : Serializable {

    // Some Kotlin callers use getter-call syntax; these aliases serve them. The JVM names differ
    // so they do not clash with the property getters that Java sees.
    @JvmName("exhibitorIdValue")
    fun getExhibitorId(): String? = exhibitorId

    @JvmName("nameValue")
    fun getName(): String? = name

    @JvmName("boothSizeValue")
    fun getBoothSize(): String? = boothSize

    @JvmName("profileImgValue")
    fun getProfileImg(): String? = profileImg
}
