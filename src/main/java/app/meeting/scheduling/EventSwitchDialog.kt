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

    /**
     * Hears the answer. The positive button gives the dialog's id to onConfirm, which hands it on to
     * onSwitchConfirmed unless the listener takes it there.
     */
    interface Listener {
        fun onConfirm(userId: Int) = onSwitchConfirmed(userId)
        fun onSwitchConfirmed(eventId: Int) {}

        /** The negative button: the dialog closes, and the listener may do more. */
        fun onCancel() {}
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val eventId = args.getInt(EVENT_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(listOfNotNull(args.getString(MESSAGE), args.getString(EVENT_NAME)).joinToString(" "))
            .setPositiveButton(args.getString(POSITIVE)) { _, _ -> listener?.onConfirm(eventId) }
            .setNegativeButton(args.getString(NEGATIVE)) { dialog, _ ->
                dialog.dismiss()
                listener?.onCancel()
            }
            .create()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val EVENT_NAME = "EVENT_NAME"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val EVENT_ID = "EVENT_ID"

        /** [leftText] is the title, [rightText] the message, the buttons' texts follow. */
        fun newInstance(
            leftText: String,
            rightText: String,
            eventName: String,
            leftBtnText: String,
            rightBtnText: String,
            targetUserId: Int
        ): EventSwitchDialog = EventSwitchDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, leftText)
                putString(MESSAGE, rightText)
                putString(EVENT_NAME, eventName)
                putString(POSITIVE, leftBtnText)
                putString(NEGATIVE, rightBtnText)
                putInt(EVENT_ID, targetUserId)
            }
        }
    }
}
