package com.torritra.models.common

data class Success<T>(
    var message: String? = null,
    var code: String? = null,
    var data: T? = null
)
