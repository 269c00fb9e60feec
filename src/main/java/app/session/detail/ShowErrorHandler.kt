/*
 * Shows an error on the session detail screen when one is present.
 */
package app.session.detail

import app.datetime.MessageHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.session.SessionDetailActivity

class ShowErrorHandler(private val activity: SessionDetailActivity) : Function1<Error?, Unit> {
    override fun invoke(e: Error?) {
        // Nothing is shown when the error is null or has no message.
        e?.let {
            e.message?.let { message ->
                MessageHelper.showError(
                    activity,
                    e,
                    message
                )
            }
        }

    }
}
