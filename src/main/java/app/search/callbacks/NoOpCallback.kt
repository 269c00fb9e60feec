/*
 * Attendee action listener whose callback ignores every action it receives.
 */
package app.search.callbacks

import app.ui.AttendeeAdapter

class NoOpCallback : AttendeeAdapter.OnAttendeeActionListener {
    override fun onAttendeeAction(position: Int, id: String, isFavorite: Boolean) { }
}
