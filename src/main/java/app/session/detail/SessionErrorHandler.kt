/*
 * Observer callback for session errors: a null value is ignored, while a non-null error hides the
 * activity's progress indicator and is shown through MessageHelper.showError.
 */
package app.session.detail

import app.datetime.MessageHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionErrorHandler(private val activity: SessionDetailActivity) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (error!=null) {
            activity.hideProgress()
            MessageHelper.showError(
                activity,
                error,
                "", false
            )
        }
    }
}
