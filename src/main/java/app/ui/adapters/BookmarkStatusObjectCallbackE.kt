/*
 * Sets the exhibitor's bookmark flag from a selection; any value other than "BOOKMARK_ADDED", null
 * included, clears it.
 */
package app.ui.adapters

import app.callback.SelectionCallback
import com.torritra.models.dorteRex.ExhibitorsItem

// Callback implementations for bookmark status

class BookmarkStatusObjectCallbackE(val item: ExhibitorsItem) : SelectionCallback {
    override fun onSelected(value: Any?) {
        item.isBookmark = (value == "BOOKMARK_ADDED")
    }
}
