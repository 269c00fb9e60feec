/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager. It asks subclasses for more items
 * when the list end is in view, no load is running and more pages remain.
 */
package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerScrollListener : RecyclerView.OnScrollListener() {

    abstract fun loadMore()

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        // This is the count of attached child views, used as the number of visible rows.
        val lastVisibleItemPosition = layoutManager.childCount
        val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (!this.isLoading() && !this.isLastPage()) {

            // Example: first visible 15, 5 children and 20 items gives 20 >= 20, so loadMore runs.
            // A first position of -1 is skipped.
            if (pastVisibleItem + lastVisibleItemPosition >= totalItemCount && pastVisibleItem >= 0) {
                this.loadMore()
            }
        }

    }

}
