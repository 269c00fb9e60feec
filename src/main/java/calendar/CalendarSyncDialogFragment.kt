package calendar

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torritra.constants.Common
import com.torritra.cxfssummit.R

/**
 * Asks to sync the user's schedule to the device's calendar (or to sync it again when it has
 * changed); Sync tells [listener].
 */
class CalendarSyncDialogFragment : DialogFragment() {

    /** Told when the user chooses to sync, with the state the dialog was opened for. */
    interface OnSyncListener {
        fun onSyncCalendar(syncState: Common.SyncCalendarState)
    }

    companion object CalendarSyncDialogFactory {
        const val TAG = "CalendarSyncDialogFragment"

        @JvmStatic
        fun newInstance(syncState: Common.SyncCalendarState, listener: OnSyncListener?): CalendarSyncDialogFragment =
            CalendarSyncDialogFragment().apply {
                this.syncState = syncState
                this.listener = listener
                arguments = Bundle().apply { putString("SYNC_STATE", syncState.name) }
            }
    }

    var syncState: Common.SyncCalendarState = Common.SyncCalendarState.SYNC_REQUIRED
    var listener: OnSyncListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.getString("SYNC_STATE")?.let { name ->
            Common.SyncCalendarState.values().firstOrNull { it.name == name }?.let { syncState = it }
        }
        val message = if (syncState == Common.SyncCalendarState.RE_SYNC_REQUIRED) {
            R.string.calendar_resync_required
        } else {
            R.string.calendar_sync_required
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.calendar_sync_title)
            .setMessage(message)
            .setPositiveButton(R.string.calendar_sync_action) { _, _ ->
                (listener ?: parentFragment as? OnSyncListener ?: activity as? OnSyncListener)?.onSyncCalendar(syncState)
            }
            .setNegativeButton(R.string.calendar_sync_cancel, null)
            .create()
    }
}
