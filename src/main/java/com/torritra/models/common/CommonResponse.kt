package com.torritra.models.common

import com.torritra.models.error.Error

data class CommonResponse<T>(
    var success: Success<T>? = null,
    val error: Error? = null
) {
    /** The server's error message, or "" when there is none. */
    fun toErrorMessage(): String = error?.message ?: ""
}
