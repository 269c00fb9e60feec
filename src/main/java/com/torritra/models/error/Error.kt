package com.torritra.models.error

data class Error(
    var code: String? = null,
    var message: String? = null
) {
    // Two callers read the message as `msg`.
    val msg: String?
        get() = message
}
