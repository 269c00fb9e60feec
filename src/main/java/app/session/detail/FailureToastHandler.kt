/*
 * Handles a failure by re-enabling the bottom sheet and showing the generic something-went-wrong
 * text for 3000 ms over the window's decor view.
 */
package app.session.detail

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.session.SessionDetailActivity

class FailureToastHandler(
    val activity: SessionDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // If the activity has no bottom sheet, both updates are skipped.
        activity.bottomSheetLayout?.isClickable = true
        activity.bottomSheetLayout?.isEnabled = true

        MessageHelper.showMessage(
            activity = activity,
            msg = activity.getString(R.string.SOMETHING_WENT_WRONG),
            viewExample = activity.window.decorView as ViewGroup,
            duration = 3000
        )
    }
}
