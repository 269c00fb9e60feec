/*
 * Action sheet value-change listener with an empty body, so every change is ignored.
 */
package app.datetime

import app.meeting.scheduling.ActionSheetFragment

internal class EmptyIntBooleanListener : ActionSheetFragment.ValueChangeListener {
    override fun onValueChanged(position: Int, checked: Boolean) {
        // No implementation
    }
}
