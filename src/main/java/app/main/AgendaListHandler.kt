/*
 * Replaces the events in the activity's multiEventAdapter with the given list and refreshes the
 * whole adapter. Nothing happens while that adapter is null.
 */
package app.main

import com.torritra.ui.activity.main.MainActivity
import com.torritra.models.event_list.EventListItem
import kotlin.jvm.internal.Lambda

class AgendaListHandler(val activity: MainActivity) : Lambda<Unit>(1), Function1<List<EventListItem>, Unit> {
    override fun invoke(listEventList: List<EventListItem>) {
        activity.multiEventAdapter?.let {
            it.events.clear()
            it.events.addAll(listEventList)
            it.notifyDataSetChanged()
        }
    }

}
