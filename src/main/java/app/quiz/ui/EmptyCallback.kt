/*
 * Satisfies ActionSheetFragment.ValueChangeListener while ignoring every value change it is given.
 */
package app.quiz.ui

import app.meeting.scheduling.ActionSheetFragment

class EmptyCallback : ActionSheetFragment.ValueChangeListener {
    override fun onValueChanged(value: Int, isDisabled: Boolean) {

    }
}
