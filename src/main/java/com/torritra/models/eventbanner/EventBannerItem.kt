package com.torritra.models.eventbanner

// Callers read both fields only through getter calls, so the properties stay private.
data class EventBannerItem(
    private val imgFileName: String? = null,
    private val link: String? = null
) {
    fun getImgFileName(): String? = imgFileName

    fun getLink(): String? = link
}
