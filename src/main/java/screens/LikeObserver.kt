package screens

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Applies a like's reply to the shown post (its liked state and count) and binds the post again.
 * A reply with an error only frees the like button.
 */
class LikeObserver(val feedsItem: FeedsItem, val activity: FeedDetailActivity) : Observer<CommonResponse<FeedLikeResponse>> {
    override fun onChanged(value: CommonResponse<FeedLikeResponse>) {
        activity.isLikeInProgress = false
        val data = value.success?.data ?: return
        val item = activity.feedItem ?: feedsItem
        item.isLiked = data.isLike.equals("YES", true)
        // The count is the change in likes, as FeedLikeCallback adds it.
        item.likeCount = (item.likeCount ?: 0) + (data.count?.toIntOrNull() ?: 0)
        activity.bindFeed(item)
    }
}
