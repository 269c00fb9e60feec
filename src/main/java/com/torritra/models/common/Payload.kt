package com.torritra.models.common

data class Payload<T>(
    var data: T? = null
)
