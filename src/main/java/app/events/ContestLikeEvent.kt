package app.events

/**
 * Posted on the event bus when the user likes or unlikes a contest entry, so that every list
 * showing it updates: the entry's id, "YES" or "NO", and its new count of likes.
 */
data class ContestLikeEvent(val id: String, val liked: String, val likes: Int)
