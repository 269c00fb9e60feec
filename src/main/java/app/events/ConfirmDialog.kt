package app.events

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.listeners.ConfirmDialogListener

/**
 * Asks the user to confirm an action. Its arguments give the title ("dialog_title"), the message
 * ("dialog_message") and the texts of its two buttons ("dialog_positive_button_text",
 * "dialog_negative_button_text"); [confirmDialogListener] hears which one was tapped.
 */
class ConfirmDialog : DialogFragment() {

    var confirmDialogListener: ConfirmDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("dialog_title"))
            .setMessage(args.getString("dialog_message"))
            .setPositiveButton(args.getString("dialog_positive_button_text")) { _, _ ->
                confirmDialogListener?.onPositiveClick()
            }
            .setNegativeButton(args.getString("dialog_negative_button_text")) { _, _ ->
                confirmDialogListener?.onNegativeClick()
            }
            .create()
    }
}
