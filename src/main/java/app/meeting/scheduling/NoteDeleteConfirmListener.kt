package app.meeting.scheduling

import app.dialog.ConfirmDialogListener

/** Confirms deleting a note: confirming closes the note's sheet; cancelling keeps it open. */
class NoteDeleteConfirmListener(private val fragment: NoteDeleteFragment) : ConfirmDialogListener {

    override fun onConfirm() {
        fragment.dismiss()
    }

    override fun onCancel() {
    }
}
