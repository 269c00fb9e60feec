package app.contest

import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of the contest list when the list is scrolled to its last row, while more
 * pages remain and no page is loading.
 */
class ContestListScrollListener(private val fragment: ContestListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || fragment.isLoading || !fragment.isActive) return
        val manager = fragment.layoutManager
        val lastVisible = manager.findLastVisibleItemPosition()
        if (lastVisible < manager.itemCount - 1) return
        val contest = fragment.contest ?: return
        fragment.isLoading = true
        fragment.currentPage += 1
        fragment.loadContestFeed(contest)
    }
}
