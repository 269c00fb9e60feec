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
}
