/*
 * Runs when an event is picked in the event drawer: it closes the drawer and, unless the picked
 * event is the one EventConfig reports as current, shows an EventSwitchDialog asking the user to
 * confirm the switch. The dialog is kept in activity.bottomNavBinding and given a
 * SwitchEventListener built from the activity and the userDetailsById map passed in.
 */
package app.main

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.torritra.cxfssummit.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import app.dialog.DialogTags
import config.EventConfig
import app.databinding.ActivityMainBinding
import app.meeting.scheduling.EventSwitchDialog
import kotlin.jvm.internal.Lambda

internal class SwitchEventHandler(
        private val activity: MainActivity,
        private val userDetailsById: HashMap<Int, LoggedInUserDetails>
) : Lambda<Unit>(1), Function1<EventListItem, Unit> {

    override fun invoke(p1: EventListItem) {
        val drawerLayout = (activity.getBinding() as ActivityMainBinding).eventDrawer
        val gravity = 8388611
        // Without a drawer at that gravity closeDrawer throws IllegalArgumentException, so the
        // dialog is never shown.
        drawerLayout.closeDrawer(gravity)
        val id = p1.id
        val currentEventId = EventConfig.getEventId()
        // Example: with current event 5, picking 5 does nothing and picking 7 shows the dialog. A
        // null id always shows it and passes 0 as the dialog's id.
        if (id == null || id != currentEventId) {
            activity.bottomNavBinding = EventSwitchDialog.newInstance(activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT), activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO), p1.name
                            ?: "", activity.resources.getString(R.string.SWITCH_), activity.resources.getString(R.string.CANCEL), p1.id
                            ?: 0)
            // activityRef is cast to FragmentActivity, and the cast throws if it holds any other
            // type.
            val fragmentActivity = activity.activityRef as FragmentActivity
            activity.bottomNavBinding?.show(fragmentActivity.supportFragmentManager, DialogTags.SWITCH_EVENT_DIALOG)
            // The listener is set after show is called, on the same dialog instance kept in
            // bottomNavBinding.
            activity.bottomNavBinding?.listener = SwitchEventListener(activity, userDetailsById)
        }
    }
}
