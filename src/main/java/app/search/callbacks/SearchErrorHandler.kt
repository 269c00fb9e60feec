/*
 * Shows a non-null search error through MessageHelper with an empty extra text and a false flag; a
 * null error is ignored.
 */
package app.search.callbacks

import app.datetime.MessageHelper
import com.torritra.ui.activity.search.SearchActivity
import kotlin.jvm.functions.Function1

class SearchErrorHandler(private val activity: SearchActivity) : Function1<com.torritra.models.error.Error?, Unit> {
    override fun invoke(it: com.torritra.models.error.Error?) {
        it?.let { MessageHelper.showError(activity, it, "", false) }
    }
}
