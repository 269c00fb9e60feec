/*
 * Decides when the session screen switches to picture-in-picture. Both callbacks apply the same
 * test: the activity is not finishing on stop, endIndex is 1 or the stream type is not YouTube,
 * the start time has been reached, and the activity is not landscape. The navigation-bar callback
 * also requires a non-zero navigation mode.
 */
package app.session.detail

import android.annotation.SuppressLint
import android.content.res.Resources
import app.datetime.SessionVisibilityListener
import com.torritra.enumeration.SessionEnum
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionVisibilityCallback(val activity: SessionDetailActivity) : SessionVisibilityListener {

    override fun onVisibilityChanged() {
        val currentTime = System.currentTimeMillis()
        if (!activity.finishOnStop && (activity.endIndex == 1 || activity.liveStreamVideoType!=
                    SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()) && activity.sessionStartTime <= currentTime
            && !activity.isLandscape) {
            activity.enterPip(false)
        }
    }

    override fun onNavigationBarChanged() {
        val resources: Resources = activity.resources
        @SuppressLint("DiscouragedApi")
        val resourceId = resources.getIdentifier(
            "config_navBarInteractionMode",
            "integer", "android"
        )
        val navigationMode = if (resourceId > 0)
            resources.getInteger(resourceId)
        else
            0
        // A non-zero mode means the device is not using three-button navigation.
        if (navigationMode != 0) {
            val currentTime = System.currentTimeMillis()
            if (!activity.finishOnStop && (activity.endIndex == 1 || activity.liveStreamVideoType!=
                        SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()) && activity.sessionStartTime <= currentTime
                && !activity.isLandscape) {
                activity.enterPip(false)
            }
        }
    }
}
