package app.quiz.ui

import app.meeting.scheduling.ActionSheetFragment

/**
 * Listener of the attendee action sheet opened from a comment or entry row. The row shows no
 * state that the sheet's changes affect, so nothing is redrawn.
 */
class AttendeeActionListener : ActionSheetFragment.ValueChangeListener {
    override fun onValueChanged(position: Int, checked: Boolean) {}
}
