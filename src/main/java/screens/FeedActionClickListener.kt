package screens

import android.view.View
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The actions of a post's cards: 0 (link) and 1 (intro) toggle the like, 2 marks the intro post as
 * interesting.
 */
class FeedActionClickListener(val kind: Int, val feedsItem: FeedsItem, val activity: FeedDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> FeedDetailActions.toggleInterest(activity, feedsItem)
            else -> activity.likeFeed(feedsItem)
        }
    }
}
