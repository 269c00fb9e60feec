package app.events

import app.contest.ContestCommentFragment
import com.torritra.ui.activity.ContestNavigationActivity
import sessions.MySessionFragment

/**
 * An action posted with a delay: [kind] 2 leaves the contest comment screen once its "waiting for
 * approval" message has shown; 3 loads the next page of my sessions after the list scrolled to its
 * end. A target of another class fails the cast.
 */
class DelayedTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as ContestCommentFragment
                val activity = fragment.activity as? ContestNavigationActivity ?: return
                activity.fragmentNavigator?.goBack()
            }
            else -> (target as MySessionFragment).loadNextPage()
        }
    }
}
