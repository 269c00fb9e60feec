/*
 * Handles a failed call on the session detail screen by showing the error if one is given, then
 * always hides the loader and calls onVideoReady, even when the error is null.
 */
package app.session.detail

import app.datetime.MessageHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class ErrorHandler(
    val activity: SessionDetailActivity
) : (Error?) -> Unit {
    override fun invoke(failedError: Error?) {
        failedError?.let {
            MessageHelper.showError(
                activity,
                error = it,
                msg = "",
                isSuccess = false
            )
        }
        activity.hideLoader()

        activity.onVideoReady()
    }
}
