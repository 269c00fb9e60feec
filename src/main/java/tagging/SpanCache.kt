package tagging

import android.text.style.ForegroundColorSpan

/**
 * Internal Cache to keep track of spans where text changed
 * - marked for deletion
 */
object SpanCache {
    /**
     * Shared by every watcher: filled before an edit and emptied after it.
     */
    val spansToRemove = ArrayList<ForegroundColorSpan>()
}
