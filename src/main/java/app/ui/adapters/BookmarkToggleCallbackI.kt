/*
 * Keeps the exhibitor's isBookmark equal to the last value passed to onBookmarkChanged.
 */
package app.ui.adapters

import bookmark.BookmarkManager
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkToggleCallbackI(val item: ExhibitorsItem) : BookmarkManager.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}
