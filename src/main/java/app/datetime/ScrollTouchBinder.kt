/*
 * Installs a NestedScrollTouchListener, built from the scroll view and the given
 * ScrollStateListener, as the view's touch listener, replacing any listener set before.
 */
package app.datetime

import android.annotation.SuppressLint
import androidx.core.widget.NestedScrollView
import app.listeners.ScrollStateListener

object ScrollTouchBinder {
    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListener(
        view: NestedScrollView,
        listener: ScrollStateListener
    ) {
        view.setOnTouchListener(NestedScrollTouchListener(view, listener))
    }
}
