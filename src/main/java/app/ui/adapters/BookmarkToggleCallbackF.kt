/*
 * Mirrors the Boolean from each bookmark change onto the held exhibitor, so the item follows the
 * latest report.
 */
package app.ui.adapters

import bookmark.BookmarkManager
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkToggleCallbackF(val item: ExhibitorsItem) : BookmarkManager.BookmarkListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        item.isBookmark = isBookmarked
    }
}
