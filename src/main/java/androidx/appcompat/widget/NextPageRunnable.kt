package androidx.appcompat.widget

import app.events.AgendaFragment
import app.events.DetailFragment
import app.events.ListFragment
import com.torritra.ui.activity.search.SearchActivity

/**
 * A posted load of the next page, after its list scrolled to the end: [kind] picks the list
 * (11 SearchActivity, 26 AgendaFragment, 28 DetailFragment, 29 ListFragment). A target of another
 * class fails the cast.
 */
class NextPageRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                // The rooms' response moves currentPage on, so the same search asks the next page.
                val activity = target as SearchActivity
                activity.searchRooms(activity.searchText)
            }
            26 -> (target as AgendaFragment).handleOtherHost()
            28 -> {
                val fragment = target as DetailFragment
                fragment.pageNumber++
                fragment.loadDetails()
            }
            else -> (target as ListFragment).loadNextPage()
        }
    }
}
