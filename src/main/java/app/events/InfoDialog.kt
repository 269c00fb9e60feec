package app.events

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.listeners.ConfirmDialogListener

/**
 * Tells the user something, with an icon ("resource_id"), a text ("desc") and one button
 * ("dialog_positive_button_text"); [infoDialogListener] hears the tap.
 */
class InfoDialog : DialogFragment() {

    var infoDialogListener: ConfirmDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString("desc"))
            .setPositiveButton(args.getString("dialog_positive_button_text")) { _, _ ->
                infoDialogListener?.onPositiveClick()
            }
        val icon = args.getInt("resource_id", 0)
        if (icon != 0) builder.setIcon(icon)
        return builder.create()
    }
}
