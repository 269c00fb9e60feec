/*
 * Sets the held exhibitor's isBookmark to true for "BOOKMARK_ADDED" and to false for every other
 * value.
 */
package app.ui.adapters

import app.callback.SelectionCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkStatusObjectCallbackG(val item: ExhibitorsItem) : SelectionCallback {
    override fun onSelected(value: Any?) {
        item.isBookmark = (value == "BOOKMARK_ADDED")
    }
}
