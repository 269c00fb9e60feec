package com.torritra.session.viewmodel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * The reply of a suspend call in its envelope. A failed status becomes an error envelope with the
 * status as text, and a call that throws becomes one with an empty code, so the screens read
 * every outcome from the same LiveData.
 */
internal suspend fun <T> envelopeOf(call: suspend () -> Response<CommonResponse<T>>): CommonResponse<T> =
    try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) body
        else CommonResponse(error = Error(response.code().toString(), response.message()))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        CommonResponse(error = Error("", e.message))
    }
