package utils

import androidx.fragment.app.FragmentActivity
import app.datetime.MessageHelper
import app.dialog.ConfirmDialogListener

/** Asks the user to confirm deleting a component (a video, a file) before it is deleted. */
object ComponentDeleteDialog {

    /**
     * Shows [title] and [message] with the [positive] and [negative] buttons; [listener] hears
     * which one was pressed.
     */
    @JvmStatic
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        positive: String,
        negative: String,
        listener: ConfirmDialogListener
    ) {
        MessageHelper.showConfirmDialog(activity, title, message, positive, negative, listener)
    }
}
