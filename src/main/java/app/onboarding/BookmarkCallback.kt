/*
 * Turns a selection result into a bookmark update on the fragment: "BOOKMARK_ADDED" passes true,
 * "BOOKMARK_REMOVED" passes false, and any other value, null included, does nothing.
 */
package app.onboarding

import app.callback.SelectionCallback
import com.torritra.models.profile.SpeakerItem

class BookmarkCallback(
    private val fragment: MeetingDeclineClickListener,
    private val speaker: SpeakerItem,
    private val bookmarkTag: String
) : SelectionCallback {
    override fun onSelected(value: Any?) {
        if (value == "BOOKMARK_ADDED") {
            fragment.updateBookmark(null, speaker, bookmarkTag, true)
        } else if (value == "BOOKMARK_REMOVED") {
            fragment.updateBookmark(null, speaker, bookmarkTag, false)
        }
    }
}
