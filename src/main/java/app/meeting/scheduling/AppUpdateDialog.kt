package app.meeting.scheduling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torritra.cxfssummit.R

/**
 * Tells the user that a newer app is out. The button opens the store [link]; a compulsory update
 * has no "later", and leaving it closes the app.
 */
class AppUpdateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_app_update, container, false)

    /** The prompt takes the screen's width, as its message and buttons need. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val compulsory = args.getBoolean(ARG_COMPULSORY)
        if (compulsory) isCancelable = false
        view.requireViewById<TextView>(R.id.tvUpdateMessage).text = args.getString(ARG_MESSAGE)
        view.requireViewById<TextView>(R.id.btnUpdate).apply {
            text = args.getString(ARG_BUTTON_TITLE).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.UPDATE_APP)
            setOnClickListener {
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.getString(ARG_LINK)))) }
                if (compulsory) requireActivity().finishAffinity() else dismiss()
            }
        }
        view.requireViewById<TextView>(R.id.btnLater).apply {
            visibility = if (compulsory) View.GONE else View.VISIBLE
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "AppUpdateDialog"
        private const val ARG_FROM_EVENT_LIST = "FROM_EVENT_LIST"
        private const val ARG_BUTTON_TITLE = "BUTTON_TITLE"
        private const val ARG_MESSAGE = "MESSAGE"
        private const val ARG_COMPULSORY = "COMPULSORY"
        private const val ARG_LINK = "LINK"

        /** [fromEventList]: shown on the event list, before any event is open. */
        @JvmStatic
        fun newInstance(fromEventList: Boolean, buttonTitle: String, message: String, compulsory: Boolean, link: String) =
            AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_EVENT_LIST, fromEventList)
                    putString(ARG_BUTTON_TITLE, buttonTitle)
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_COMPULSORY, compulsory)
                    putString(ARG_LINK, link)
                }
            }
    }
}
