package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A confirm dialog built from its arguments: HEADING, MESSAGE, BTN_POSITIVE_TEXT and
 * BTN_NEGATIVE_TEXT. A tap on either button goes to [listener], which decides whether to dismiss.
 */
class ConfirmDialogFragment : DialogFragment() {

    /** Set before show(); a dialog that the system recreates comes back without it. */
    @JvmField
    var listener: DialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val builder = HdsCustomDialog(requireContext())
        builder.dialogHeadingTxt.text = args.getString("HEADING", "")
        builder.dialogMessageTxt.text = args.getString("MESSAGE", "")
        builder.dialogPositiveBtn.text = args.getString("BTN_POSITIVE_TEXT", "")
        builder.dialogNegativeBtn.text = args.getString("BTN_NEGATIVE_TEXT", "")
        builder.dialogPositiveBtn.setOnClickListener { listener?.onPositiveClick() }
        builder.dialogNegativeBtn.setOnClickListener { listener?.onNegativeClick() }
        builder.setColors("MAIN_BACKGROUND_COLOR", "PRIMARY_FONT_COLOR")
        return builder.dialog
    }

    interface DialogCallback {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
