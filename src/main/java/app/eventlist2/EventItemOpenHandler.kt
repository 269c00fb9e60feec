/*
 * Opens an event from the list, as the NAVIGATE_TO_NEXT branch of EventItemClickHandler does: it
 * shows the progress bar, records the item as selectedEvent and, when the id is not null,
 * navigates to it with the app id from AppIdentifier.
 */
package app.eventlist2

import android.view.View
import app.common.AppIdentifier
import app.controls.listeners.BaseActivity
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity

class EventItemOpenHandler(val eventListActivity: EventListActivity) : (EventListItem) -> Unit {
    override fun invoke(eventListItem: EventListItem) {
        eventListActivity.binding.eventListProgressBar.visibility = View.VISIBLE
        eventListActivity.selectedEvent = eventListItem

        eventListItem.id?.toInt()?.let {
            BaseActivity.navigateToEvent(eventListActivity, eventListActivity, AppIdentifier.getAppId(eventListActivity), it, false, "EventListActivity", null)
        }
    }
}
