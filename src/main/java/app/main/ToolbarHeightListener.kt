/*
 * Records the toolbar's laid-out height into an IntRef that the caller shares, so the caller can
 * read the value after the first global layout pass.
 */
package app.main

import android.view.ViewTreeObserver
import app.databinding.ActivityMainBinding
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

// Runs once: detaches itself and writes the measured toolbar height into the shared holder.
class ToolbarHeightListener(
    private val activity: MainActivity,
    private val heightHolder: Ref.IntRef
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A failure to detach is only logged; the height is still written.
        try {
            (activity.getBinding() as ActivityMainBinding).toolbar.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        heightHolder.element = (activity.getBinding() as ActivityMainBinding).toolbar.height
    }
}
