/*
 * Shows the generic "something went wrong" message on the session detail screen.
 */
package app.session.detail

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.session.SessionDetailActivity

class ShowGenericErrorHandler(private val activity: SessionDetailActivity) : Function1<Boolean?, Unit> {
    /**
     * The Boolean argument is ignored; null, true and false all show the same message.
     */
    override fun invoke(it: Boolean?) {
        MessageHelper.showMessage(
            activity,
            activity.getString(R.string.SOMETHING_WENT_WRONG),
            activity.window.decorView as ViewGroup, 3000
        )
    }
}
