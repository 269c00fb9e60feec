/*
 * Implements SpeakerDialog.ToggleListener with an empty onToggle, so toggles are ignored.
 */
package app.onboarding

import app.meeting.scheduling.SpeakerDialog

class NoOpToggleListener : SpeakerDialog.ToggleListener {
    override fun onToggle(position: Int, isChecked: Boolean) {}
}
