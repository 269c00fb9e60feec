/*
 * Turns an Error into a message made of the ERROR_CODE string, the error's code and the
 * SOMETHING_WENT_WRONG string, and shows it through MessageHelper over the activity's window decor
 * view.
 */
package app.eventlist2

import android.view.ViewGroup
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.error.Error
import com.torritra.ui.activity.event_list.EventListActivity

class ErrorSnackbarHandler(val eventListActivity: EventListActivity) : (Error) -> Unit {
    override fun invoke(error: Error) {

        val errorMessage: String = eventListActivity.getString(R.string.ERROR_CODE) + error.code + " : " + eventListActivity.getString(R.string.SOMETHING_WENT_WRONG)
        MessageHelper.showMessage(
            eventListActivity,
            errorMessage,
            eventListActivity.window.decorView as ViewGroup,
            3000,
            true)
    }
}
