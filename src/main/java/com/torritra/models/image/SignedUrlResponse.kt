package com.torritra.models.image

data class SignedUrlResponse(
    var urlLists: List<UrlListsItem?>? = null
)
