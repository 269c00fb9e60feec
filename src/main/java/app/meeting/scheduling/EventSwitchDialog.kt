package app.meeting.scheduling

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before the app leaves the current event for another one: the title, then the message
 * followed by the other event's name; the positive button hands the event's id to [listener].
 */
class EventSwitchDialog : DialogFragment() {

    interface Listener {
        fun onSwitchConfirmed(eventId: Int)
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val eventId = args.getInt(EVENT_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(listOfNotNull(args.getString(MESSAGE), args.getString(EVENT_NAME)).joinToString(" "))
            .setPositiveButton(args.getString(POSITIVE)) { _, _ -> listener?.onSwitchConfirmed(eventId) }
            .setNegativeButton(args.getString(NEGATIVE)) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val EVENT_NAME = "EVENT_NAME"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val EVENT_ID = "EVENT_ID"

        fun newInstance(
            title: String,
            message: String,
            eventName: String,
            positive: String,
            negative: String,
            eventId: Int
        ): EventSwitchDialog = EventSwitchDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(MESSAGE, message)
                putString(EVENT_NAME, eventName)
                putString(POSITIVE, positive)
                putString(NEGATIVE, negative)
                putInt(EVENT_ID, eventId)
            }
        }
    }
}
