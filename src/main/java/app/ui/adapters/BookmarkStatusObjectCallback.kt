/*
 * Marks the held exhibitor as bookmarked only when the selection value equals "BOOKMARK_ADDED".
 */
package app.ui.adapters

import app.callback.SelectionCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class BookmarkStatusObjectCallback(val onResult: ExhibitorsItem): SelectionCallback {
    override fun onSelected(value: Any?) {
        onResult.isBookmark = (value =="BOOKMARK_ADDED")
    }
}
