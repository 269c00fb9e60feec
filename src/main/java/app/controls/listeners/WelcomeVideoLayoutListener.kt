/*
 * Records the top area's height once, after its first layout, as the activity's collapsed height.
 */
package app.controls.listeners

import android.view.ViewTreeObserver
import com.torritra.ui.activity.WelcomeVideoActivity

class WelcomeVideoLayoutListener(
    private val activity: WelcomeVideoActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not overwrite the recorded
        // height.
        activity.binding.relTop
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)

        activity.collapsedHeight =
            activity.binding.relTop.height
    }
}
