package app.onboarding

import app.dialog.ConfirmDialogListener
import com.torritra.models.profile.BriefcaseNote

/** The notes page's delete confirmation: confirming deletes [note]; cancelling keeps it. */
class ExhibitorFormFragment(
    private val fragment: NotesFragment,
    private val note: BriefcaseNote?
) : ConfirmDialogListener {

    override fun onCancel() {}

    override fun onConfirm() {
        fragment.deleteNote(note)
    }
}
