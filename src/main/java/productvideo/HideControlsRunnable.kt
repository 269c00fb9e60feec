package productvideo

import android.view.View
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * Posted by the product video screen; kind 0 hides the playback controls that toggleControls showed,
 * sliding them down.
 */
class HideControlsRunnable(private val activity: ProductVideoActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controls = activity.binding.controlsContainer
                if (controls.visibility == View.VISIBLE) {
                    controls.visibility = View.GONE
                    controls.startAnimation(activity.slideDownAnimation)
                }
            }
        }
    }
}
