package app.productvideo

import android.view.View
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * Runs on the product video screen's UI thread once the next-clip status is read. kind 0: no live
 * clip; 1: the answer could not be read; 2: no upcoming clip. Each hides the spinner and shows the
 * no-content view.
 */
class FilterFragment2(private val activity: ProductVideoActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> activity.onNoLiveClip()
            1 -> activity.onClipLoadFailed()
            else -> activity.onNoUpcomingClip()
        }
    }
}
