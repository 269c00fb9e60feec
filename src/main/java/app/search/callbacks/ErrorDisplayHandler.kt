/*
 * Hides the search progress bar and, when the value passed in is a non-null Error, shows it
 * through MessageHelper with an empty message.
 */
package app.search.callbacks

import android.view.View
import app.datetime.MessageHelper
import com.torritra.models.error.Error
import com.torritra.ui.activity.search.SearchActivity

class ErrorDisplayHandler(
    val activity: SearchActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val e = p1 as Error?
        activity.binding.progressBar.visibility = View.GONE
        if (e != null) {
            MessageHelper.showError(activity, e, "", false)
        }
    }
}
