package androidx.appcompat.widget

import android.view.View
import app.contest.CommentsFragment
import app.events.LoungeFragment
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.search.SearchActivity

/**
 * A posted action: [kind] picks what runs on [target] (13 SearchActivity, 24 LoungeFragment,
 * 29 CommentsFragment, 11 ProductVideoActivity). A target of another class fails the cast.
 */
class PostedUiRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                // The people search scrolled to its end: the next page of attendees.
                val activity = target as SearchActivity
                activity.attendeePage++
                activity.searchAttendees(activity.searchText)
            }
            24 -> {
                // The lounge list scrolled to its end: the next page of tables.
                val fragment = target as LoungeFragment
                fragment.pageNumber++
                fragment.loadLounges(fragment.showActiveTables)
            }
            29 -> {
                // A comment was added at the top of the list: the list shows it.
                val fragment = target as CommentsFragment
                fragment.binding?.commentsRecyclerView?.scrollToPosition(0)
            }
            else -> {
                // No next live clip: the player shows that there is nothing to play.
                val activity = target as ProductVideoActivity
                activity.binding.webviewProgressVimeo.visibility = View.GONE
                activity.binding.layoutNoContent.visibility = View.VISIBLE
            }
        }
    }
}
