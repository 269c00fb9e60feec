package calendar

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torritra.constants.Common
import com.torritra.cxfssummit.R

/** Says where calendar sync stands when there is nothing to sync: turned off, or already in sync. */
class CalendarSyncStatusDialog : DialogFragment() {

    companion object {
        const val TAG = "CalendarSyncStatusDialog"
    }

    var syncState: Common.SyncCalendarState = Common.SyncCalendarState.ALREADY_IN_SYNC

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SYNC_STATE", syncState.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("SYNC_STATE")?.let { name ->
            Common.SyncCalendarState.values().firstOrNull { it.name == name }?.let { syncState = it }
        }
        val message = if (syncState == Common.SyncCalendarState.DISABLED) {
            R.string.calendar_sync_disabled
        } else {
            R.string.calendar_sync_in_sync
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.calendar_sync_title)
            .setMessage(message)
            .setPositiveButton(R.string.calendar_sync_ok, null)
            .create()
    }
}
