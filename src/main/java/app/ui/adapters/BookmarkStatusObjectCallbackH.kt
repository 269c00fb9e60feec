package app.ui.adapters

import callbacks.SelectionCallback
import com.torritra.models.dorteRex.ExhibitorsItem

// Callback implementations for bookmark status

class BookmarkStatusObjectCallbackH(val item: ExhibitorsItem) : SelectionCallback {
    override fun onResult(value: Any?) {
        // Equality is exact and case-sensitive; a null value leaves the item unbookmarked.
        item.isBookmark = (value == "BOOKMARK_ADDED")
    }
}
