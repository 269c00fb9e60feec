package app.meeting.scheduling

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torritra.cxfssummit.R

/**
 * Tells the user that a newer app is out: the server's message, and its button, which opens the
 * store link. A compulsory update offers no way past it; otherwise "Later" closes the dialog.
 */
class AppUpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val link = args.getString(LINK).orEmpty()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_update_title)
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(BUTTON_TITLE).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.app_update_button), null)
        if (!args.getBoolean(COMPULSORY)) {
            builder.setNegativeButton(R.string.app_update_later) { dialog, _ -> dialog.dismiss() }
        }
        val dialog = builder.create()
        // The positive button opens the link and, for a compulsory update, leaves the dialog up.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                openLink(link)
                if (!args.getBoolean(COMPULSORY)) dismiss()
            }
        }
        return dialog
    }

    private fun openLink(link: String) {
        if (link.isEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No app can open the link: the dialog stays.
        }
    }

    companion object {
        const val TAG = "AppUpdateDialog"
        private const val FROM_EVENT_LIST = "FROM_EVENT_LIST"
        private const val BUTTON_TITLE = "BUTTON_TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val COMPULSORY = "COMPULSORY"
        private const val LINK = "LINK"

        /** [fromEventList] tells whether the event list asked, rather than an event's main screen. */
        fun newInstance(
            fromEventList: Boolean,
            buttonTitle: String,
            message: String,
            compulsory: Boolean,
            link: String
        ): AppUpdateDialog = AppUpdateDialog().apply {
            arguments = Bundle().apply {
                putBoolean(FROM_EVENT_LIST, fromEventList)
                putString(BUTTON_TITLE, buttonTitle)
                putString(MESSAGE, message)
                putBoolean(COMPULSORY, compulsory)
                putString(LINK, link)
            }
        }
    }
}
