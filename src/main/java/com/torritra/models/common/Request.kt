package com.torritra.models.common

data class Request<T>(
    var payload: Payload<T>? = null
)
