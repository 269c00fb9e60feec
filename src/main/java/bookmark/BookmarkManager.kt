package bookmark

/** Bookmarks of the event's items: who is told when an item's bookmark is set or cleared. */
object BookmarkManager {

    /** Told the item's new bookmark state once the change is made. */
    interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }
}
