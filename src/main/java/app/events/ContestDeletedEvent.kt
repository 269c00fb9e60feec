package app.events

/** Posted on the event bus when the user deletes a contest entry: the entry's id. */
data class ContestDeletedEvent(val id: String)
