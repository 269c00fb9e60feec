/*
 * Reports the keyboard opening or closing by comparing a view's height on each layout pass with
 * the previous pass.
 */
package app.controls.listeners

import android.view.View
import android.view.ViewTreeObserver
import interfaces.KeyboardStateCallback

class KeyboardVisibilityListener(
    private val view: View,
    private val listener: KeyboardStateCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Zero means no height has been seen yet, so the first pass only records a value.
     */
    private var lastHeight = 0

    override fun onGlobalLayout() {
        val newHeight = view.height
        if (lastHeight != 0) {
            // A shrinking view height means the keyboard was opened
            if (lastHeight > newHeight) {
                listener.onKeyboardVisibilityChanged(true)
            } else if (lastHeight < newHeight) {
                listener.onKeyboardVisibilityChanged(false)
            }
        }
        // Saved on every pass. Equal heights report nothing; 1800 to 1100 reports open and 1100 to
        // 1800 reports closed.
        lastHeight = newHeight
    }
}
