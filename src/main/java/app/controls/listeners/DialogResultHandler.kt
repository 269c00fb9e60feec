/*
 * Answers both buttons of a ConfirmDialogFragment the same way: it dismisses the fragment's
 * dialog, then shows a short toast in the given activity naming which button was pressed.
 */
package app.controls.listeners

import android.widget.Toast
import com.torritra.ui.activity.ControlsCheckActivity
import dialogs.ConfirmDialogFragment

class DialogResultHandler(
    private val dialogFragment: ConfirmDialogFragment,
    private val activity: ControlsCheckActivity
) : ConfirmDialogFragment.DialogCallback {

    override fun onNegativeClick() {
        // The dialog is nullable, so dismissal is skipped when the fragment holds none, but the
        // toast still shows.
        dialogFragment.dialog?.dismiss()
        Toast.makeText(activity, "Negative Click", Toast.LENGTH_SHORT).show()
    }

    override fun onPositiveClick() {
        dialogFragment.dialog?.dismiss()
        Toast.makeText(activity, "Positive Click", Toast.LENGTH_SHORT).show()
    }
}
