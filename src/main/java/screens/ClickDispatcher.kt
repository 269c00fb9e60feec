package screens

import android.view.View
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/** The like icons of the poll (0), media (1) and discussion (2) cards: each toggles the like. */
class ClickDispatcher(val kind: Int, val feedsItem: FeedsItem, val activity: FeedDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.likeFeed(feedsItem)
    }
}
