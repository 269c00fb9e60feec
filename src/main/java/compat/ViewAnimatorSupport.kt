package compat

import android.view.View
import android.view.ViewPropertyAnimator
import java.lang.ref.WeakReference

/** The property animator of one view, kept while the view lives. */
class ViewAnimatorSupport(view: View) {
    private val viewRef = WeakReference(view)

    /** The view's animator, or null once the view is gone. */
    val animator: ViewPropertyAnimator?
        get() = viewRef.get()?.animate()
}
