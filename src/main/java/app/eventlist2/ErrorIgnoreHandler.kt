package app.eventlist2

import com.torritra.models.error.Error

/**
 * Stateless callback for places that require an (Error) -> Unit but need no reaction.
 */
object ErrorIgnoreHandler : (Error) -> Unit {
    override fun invoke(p1: Error) {
        // Errors are deliberately ignored
    }
}
