package app.handlers

import android.app.Activity
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/** Shows a failed response's error over the activity that asked for it. */
object ResponseErrorHandler {

    /**
     * Shows [error], else the response's own error; nothing when the activity is closing or
     * neither holds an error.
     */
    @JvmStatic
    fun handle(response: CommonResponse<*>?, helper: MessageHelper, activity: Activity, error: Error?) {
        val shown = error ?: response?.error ?: return
        if (activity.isFinishing) return
        helper.showError(activity, shown, "")
    }
}
