package com.torritra.models.common

import com.torritra.models.error.Error

/** Same envelope as [CommonResponse], for replies whose success.data is a JSON array. */
data class CommonArrayResponse<T>(
    var success: Success<List<T>>? = null,
    val error: Error? = null
)
