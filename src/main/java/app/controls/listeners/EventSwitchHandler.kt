/*
 * Decides what happens when an event item is picked: close the screen, reopen the current event,
 * or ask before switching. Asking shows a non-cancelable switch dialog, stores it on the activity,
 * and attaches a SwitchConfirmListener that carries the same user-details map.
 */
package app.controls.listeners

import androidx.fragment.app.FragmentActivity
import app.meeting.scheduling.EventSwitchDialog as SwitchDialog
import com.torritra.cxfssummit.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity
import config.EventConfig
import app.common.DialogConstants as FragmentTags

class EventSwitchHandler(
    private val userDetailsMap: HashMap<Int, LoggedInUserDetails>?,
    private val targetUserId: Int,
    private val activity: ViewAllNavigationActivity
) : (EventListItem?) -> Unit {

    override fun invoke(item: EventListItem?) {
        // A null item does nothing at all, not even finishing the activity.
        item?.let {
            // A null map, or one without targetUserId, finishes the activity instead of switching.
            if (userDetailsMap != null && userDetailsMap.containsKey(targetUserId)) {
                // targetUserId is compared with the configured event id; when they are equal no
                // dialog is shown and the current event opens.
                if (targetUserId != EventConfig.getEventId()) {
                    val dialog = SwitchDialog.newInstance(
                        leftText = activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                        rightText = activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                        eventName = it.name.orEmpty(),
                        leftBtnText = activity.resources.getString(R.string.SWITCH_),
                        rightBtnText = activity.resources.getString(R.string.CANCEL),
                        targetUserId = targetUserId
                    )
                    // Stored on the activity so SwitchConfirmListener.onCancel can dismiss it.
                    activity.switchDialog = dialog
                    dialog.isCancelable = false
                    dialog.show(
                        (activity.currentActivity as FragmentActivity).supportFragmentManager,
                        FragmentTags.DIALOG_TAG
                    )
                    dialog.listener = SwitchConfirmListener(activity, userDetailsMap)
                } else {
                    activity.openCurrentEvent()
                }
            } else {
                activity.finish()
            }
        }
    }
}
