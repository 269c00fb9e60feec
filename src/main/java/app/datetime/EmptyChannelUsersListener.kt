/*
 * Implements the sheet dialog's users listener with an empty body, so selecting users does
 * nothing.
 */
package app.datetime

import app.meeting.scheduling.SheetDialogFragment
import com.torritra.models.lounge.ChannelUsersItem

internal class EmptyChannelUsersListener : SheetDialogFragment.UsersListener {
    override fun onUsersSelected(preferences: String, selectedChannelUsersItem: ChannelUsersItem) {
        // No implementation
    }
}
