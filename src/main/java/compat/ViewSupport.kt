package compat

import android.view.View
import java.util.WeakHashMap

/** View helpers that the page transformers use. */
object ViewSupport {
    /** The animators handed out per view. */
    @JvmField
    val viewAnimators = WeakHashMap<View, ViewAnimatorSupport>()

    object LayoutDirections {
        /** The view's resolved layout direction: 0 left-to-right, 1 right-to-left. */
        @JvmStatic
        fun getLayoutDirection(view: View): Int = view.layoutDirection
    }
}
