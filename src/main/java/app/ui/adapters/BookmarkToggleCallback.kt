/*
 * Copies each bookmark change reported to this listener straight into the held exhibitor's
 * isBookmark flag.
 */
package app.ui.adapters

import bookmark.BookmarkManager
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkToggleCallback(val item: ExhibitorsItem) : BookmarkManager.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}
