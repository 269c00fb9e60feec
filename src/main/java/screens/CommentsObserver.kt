package screens

import androidx.lifecycle.Observer
import app.ui.CommentsAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Shows a page of the post's comments. The first page replaces the list; later pages append to
 * it. More pages load while the current page is below the total.
 */
class CommentsObserver(val kind: Int, val activity: FeedDetailActivity) : Observer<CommonResponse<CommentResponse>> {
    override fun onChanged(value: CommonResponse<CommentResponse>) {
        activity.isRefreshing = false
        activity.commentsLoaded = true
        val data = value.success?.data ?: return
        val adapter = activity.tagAdapter ?: CommentsAdapter(activity, activity).also {
            activity.tagAdapter = it
            activity.binding?.commentsList?.adapter = it
        }
        if (activity.currentPage <= 1) {
            adapter.items.clear()
        }
        adapter.items.addAll(data.comments ?: ArrayList())
        activity.comments = ArrayList(adapter.items)
        activity.totalItems = adapter.items.size
        activity.canLoadMore = (data.currentPage ?: activity.currentPage) < (data.totalPages ?: 0)
        adapter.notifyDataSetChanged()
    }
}
