package com.torritra.models.image

data class UrlListsItem(
    // A field plus getFileName(): some Kotlin callers read urlData.fileName, others call getFileName().
    @JvmField var fileName: String? = null,
    var uploadURL: String? = null,
    var width: Int? = null
) {
    fun getFileName(): String? = fileName
}
