package extensions

import android.view.View
import app.extensions.hide as hideView
import app.extensions.show as showView

/** Shows and hides views, for callers that name the view as an argument. */
object ViewExtensions {
    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.hideView()
}
