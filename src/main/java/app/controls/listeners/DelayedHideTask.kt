package app.controls.listeners

import android.view.View
import com.torritra.ui.activity.WelcomeVideoActivity

/** Hides the welcome video's control bar, sliding it down, a while after it was shown. */
class DelayedHideTask(private val activity: WelcomeVideoActivity, private val kind: Int) : Runnable {

    override fun run() {
        val controls = activity.binding.relControls
        if (controls.visibility == View.VISIBLE) {
            controls.visibility = View.GONE
            activity.slideDownAnimation?.let { controls.startAnimation(it) }
        }
    }
}
