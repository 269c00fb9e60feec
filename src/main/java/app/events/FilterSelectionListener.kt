/*
 * Records the attendee picked in AttendeeAdapter on AgendaFragment, then clears or applies the
 * selection depending on isProfile.
 */
package app.events

import app.ui.AttendeeAdapter

class FilterSelectionListener(val owner: AgendaFragment) :
    AttendeeAdapter.OnAttendeeActionListener {
    override fun onAttendeeAction(position: Int, attendeeId: String, isProfile: Boolean) {
        owner.hasSelection = true
        owner.selectedAttendee = attendeeId
        if (!isProfile) {
            // Both fields are set before either AgendaFragment call runs.
            AgendaFragment.clearSelection(owner)
        } else {
            AgendaFragment.applySelection(owner)
        }
    }
}
