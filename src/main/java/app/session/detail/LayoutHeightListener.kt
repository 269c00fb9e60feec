/*
 * Runs once after the video container is laid out. It unregisters itself, stores the container's
 * height on the activity only in portrait, and then collapses the container to zero height.
 */
package app.session.detail

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.session.SessionDetailActivity

class LayoutHeightListener(val activity: SessionDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first stops later layout passes, including the one requested
        // below, from running this again.
        activity.binding.contentLayout.videoContainer.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val videoHeight = activity.binding.contentLayout.videoContainer.height
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.videoHeight = activity.binding.contentLayout.videoContainer.height
        }
        activity.binding.contentLayout.videoContainer.layoutParams.height =
            0
        activity.binding.contentLayout.videoContainer.requestLayout()
    }
}
