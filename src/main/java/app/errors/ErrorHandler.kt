package app.errors

import android.app.Activity
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/** Shows a failed call's error to the user. */
object ErrorHandler {

    /**
     * Shows [error] over [activity] through [messageHelper]; when the error has no text, the
     * message of [response] (a CommonResponse) is shown instead.
     */
    @JvmStatic
    fun handleError(response: Any?, messageHelper: MessageHelper, activity: Activity, error: Error?) {
        messageHelper.showError(activity, error, (response as? CommonResponse<*>)?.toErrorMessage(), false)
    }

    /**
     * Starts a log message of two labelled numbers, e.g. ("scrollY = ", 40, " old = ", 80, " page = ")
     * gives "scrollY = 40 old = 80 page = "; the caller appends the rest.
     */
    @JvmStatic
    fun buildMessage(label1: String, value1: Int, label2: String, value2: Int, label3: String): StringBuilder =
        StringBuilder().append(label1).append(value1).append(label2).append(value2).append(label3)
}
