/*
 * Action-sheet callback that stores the new bookmark state on the attendee at the given position
 * and redraws only that row.
 */
package app.ui

import app.meeting.scheduling.ActionSheetFragment

class BookmarkToggleListener(private val adapter: AttendeeAdapter) : ActionSheetFragment.ValueChangeListener {

    override fun onValueChanged(position: Int, isBookmarked: Boolean) {
        adapter.attendees[position].setBookmark(isBookmarked)
        adapter.notifyItemChanged(position)
    }
}
