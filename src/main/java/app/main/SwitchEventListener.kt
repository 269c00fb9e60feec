package app.main

import android.content.Intent
import android.os.Build
import app.meeting.scheduling.EventSwitchDialog
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

/**
 * The confirmed event switch of the drawer's event list: any picture-in-picture player is told to
 * finish, then the activity switches to the login stored for the event.
 */
class SwitchEventListener(
    private val activity: MainActivity,
    private val userDetailsById: HashMap<Int, LoggedInUserDetails>
) : EventSwitchDialog.Listener {

    override fun onSwitchConfirmed(eventId: Int) {
        // Receivers of pip_video_control only exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = "pip_video_control"
            intent.putExtra("control_type", "FINISH_PIP")
            activity.sendBroadcast(intent)
        }
        activity.switchToUser(eventId, userDetailsById, activity)
    }
}
