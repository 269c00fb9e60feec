/*
 * An ActionSheetFragment.ValueChangeListener that ignores every position and checked-state change.
 */
package app.quiz.ui

import app.meeting.scheduling.ActionSheetFragment

class EmptyValueListener : ActionSheetFragment.ValueChangeListener {
    override fun onValueChanged(position: Int, isChecked: Boolean) {}
}
