package app.ui

import app.meeting.scheduling.SpeakerDialog

/** The speaker sheet's toggle listener for rows whose lists need no change when it is toggled. */
class SpeakerDialogCallback : SpeakerDialog.ToggleListener {
    override fun onToggle(position: Int, isChecked: Boolean) {
    }
}
