/*
 * Dispatches taps on event list rows by click type. ADD_EVENT_TO_CALENDER opens a calendar app's
 * event editor filled in with the item's name, start and end. NAVIGATE_TO_NEXT shows the progress
 * bar, stores the item as the activity's selectedEvent and navigates to the event through
 * BaseActivity. Any other click type is ignored.
 */
package app.eventlist2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast
import app.common.AppIdentifier
import app.controls.listeners.BaseActivity
import com.torritra.cxfssummit.R
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

class EventItemClickHandler(val eventListActivity: EventListActivity) : (EventListItem, AllEventsAdapter.ClickType) -> Unit {
    override fun invoke(eventListItem: EventListItem, clickType: AllEventsAdapter.ClickType) {

        when (clickType) {
            AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER -> {

                try {
                    // ACTION_EDIT with the calendar event MIME type asks a calendar app to open
                    // its event editor, and the begin and end extras take the item's times in
                    // epoch milliseconds.
                    val intent = Intent(Intent.ACTION_EDIT).apply {
                        type = "vnd.android.cursor.item/event"
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventListItem.startTimeMilli)
                        putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                        // RRULE uses iCalendar recurrence syntax; leaving it null keeps the
                        // entry as a single occurrence.
                        putExtra(CalendarContract.Events.RRULE, null as String?)
                        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventListItem.endTimeMilli)
                        putExtra(CalendarContract.Events.TITLE, eventListItem.name)
                    }

                    eventListActivity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Only a missing calendar app produces a toast, and only when the string
                    // resource is not empty; any other failure is only printed.
                    if (e is ActivityNotFoundException) {
                        val message: String = eventListActivity.getString(R.string.CALENDAR_APP_NOT_FOUND)
                        if (message.isNotEmpty()) Toast.makeText(eventListActivity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT -> {
                eventListActivity.binding.eventListProgressBar.visibility = View.VISIBLE

                eventListActivity.selectedEvent = eventListItem

                // A null id skips navigation, but the progress bar is already visible and
                // selectedEvent is already set.
                eventListItem.id?.toInt()?.let {
                    BaseActivity.navigateToEvent(eventListActivity, eventListActivity, AppIdentifier.getAppId(eventListActivity), it, false, "EventListActivity", null)
                }
            }
            else -> { }
        }
    }
}
