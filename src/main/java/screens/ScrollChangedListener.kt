package screens

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * On scroll: shows the scroll-to-top button once the post is scrolled past, and loads the next
 * page of comments at the bottom while more pages remain.
 */
class ScrollChangedListener(val kind: Int, val activity: FeedDetailActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val binding = activity.binding ?: return
        val scrollView = binding.scrollView
        binding.scrollButton.visibility = if (scrollView.scrollY > binding.commentsList.top) View.VISIBLE else View.GONE
        if (!scrollView.canScrollVertically(1) && activity.canLoadMore && !activity.isRefreshing) {
            val item = activity.feedItem ?: return
            activity.isRefreshing = true
            activity.currentPage++
            activity.loadComments(item)
        }
    }
}
