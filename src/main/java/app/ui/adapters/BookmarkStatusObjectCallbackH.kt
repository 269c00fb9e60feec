/*
 * Writes the selection result into the exhibitor's bookmark flag: true only for the exact string
 * "BOOKMARK_ADDED", otherwise false.
 */
package app.ui.adapters

import app.callback.SelectionCallback
import com.torritra.models.dorteRex.ExhibitorsItem

// Callback implementations for bookmark status

class BookmarkStatusObjectCallbackH(val item: ExhibitorsItem) : SelectionCallback {
    override fun onSelected(value: Any?) {
        item.isBookmark = (value == "BOOKMARK_ADDED")
    }
}
