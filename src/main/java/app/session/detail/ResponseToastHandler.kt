/*
 * Shows the server's error message for three seconds when a response has failed, and in every case
 * re-enables the bottom sheet afterwards.
 */
package app.session.detail

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class ResponseToastHandler(
    val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error != null) {
            when {
                response.error != null -> {
                    val error = response.error!!
                    val message = error.msg
                    MessageHelper.showMessage(
                        activity = activity,
                        msg = message,
                        viewExample = activity.window.decorView as ViewGroup,
                        duration = 3000
                    )

                }
            }
        }
        // This runs for both success and failure, after any message, and is skipped when the
        // activity has no bottom sheet.
        activity.bottomSheetLayout?.isClickable = true
        activity.bottomSheetLayout?.isEnabled = true
    }
}
