/*
 * Speaker dialog checked-change listener whose empty body ignores every change.
 */
package app.datetime

import app.meeting.scheduling.SpeakerDialog

internal class EmptyCheckedChangeListener : SpeakerDialog.CheckedChangeListener {
override fun onCheckedChanged(postion: Int, checked: Boolean) {
// No implementation
}
}
