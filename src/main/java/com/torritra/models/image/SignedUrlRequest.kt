package com.torritra.models.image

data class SignedUrlRequest(
    var extension: String? = null,
    var contentType: String? = null,
    var pathType: String? = null,
    var uploadType: String? = null
)
