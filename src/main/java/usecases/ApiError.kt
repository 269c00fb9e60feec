package usecases

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error

/**
 * The Error that the view models post for a failed call: an HTTP failure gives its status as the
 * code and its reason as the message; any other exception an empty code and its own message.
 */
object ApiError {

    fun from(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
