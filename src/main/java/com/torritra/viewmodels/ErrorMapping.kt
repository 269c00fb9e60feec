package com.torritra.viewmodels

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error

/**
 * A failed call as the app's Error: an HTTP failure keeps its status code as text ("404"), any
 * other failure has an empty code and the exception's message.
 */
fun Throwable.toError(): Error = when (this) {
    is HttpException -> Error(code().toString(), message())
    else -> Error("", message)
}
