/*
 * Acts on the event switch dialog's buttons. Confirm broadcasts a picture-in-picture finish
 * request and switches the event. Cancel dismisses the dialog and leaves the screen.
 */
package app.controls.listeners

import android.content.Intent
import android.os.Build
import app.meeting.scheduling.EventSwitchDialog as SwitchDialog
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity

class SwitchConfirmListener(
    private val activity: ViewAllNavigationActivity,
    private val userDetailsMap: HashMap<Int, LoggedInUserDetails>
) : SwitchDialog.Listener {

    override fun onConfirm(userId: Int) {
        // The broadcast is sent only on API 26 or higher, while the switch below runs on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val broadcastIntent = Intent()
            broadcastIntent.action = "pip_video_control"

            broadcastIntent.putExtra(
                "control_type",
                "FINISH_PIP"
            )

            activity.sendBroadcast(broadcastIntent)
        }

        activity.switchEvent(userId, userDetailsMap, activity)
    }

    /**
     * Dismisses the dialog that EventSwitchHandler stored on the activity, then finishes the
     * activity too.
     */
    override fun onCancel() {
        activity.switchDialog?.dismiss()
        activity.finish()
    }
}
