/*
 * Implements AttendeeAdapter.OnAttendeeActionListener with an empty handler, so attendee actions
 * are ignored.
 */
package app.events

import app.ui.AttendeeAdapter

class NoOpItemListener : AttendeeAdapter.OnAttendeeActionListener {

    override fun onAttendeeAction(event: Int, itemId: String, isEnabled: Boolean) {
    }
}
