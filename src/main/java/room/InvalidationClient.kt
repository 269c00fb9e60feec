package room

import androidx.room.InvalidationTracker

/**
 * Keeps one [observer] on a database's [invalidationTracker] for another process's copy of the
 * database; the observer is taken off the tracker when the client stops.
 */
class InvalidationClient(
    val invalidationTracker: InvalidationTracker,
    val observer: InvalidationTracker.Observer
)
