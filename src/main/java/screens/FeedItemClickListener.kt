package screens

import android.view.View
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/** 0 plays the post's video; any other kind opens the author's profile. */
class FeedItemClickListener(val kind: Int, val feedsItem: FeedsItem, val activity: FeedDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> FeedDetailActions.playVideo(activity, feedsItem)
            else -> FeedDetailActions.openAuthor(activity, feedsItem)
        }
    }
}
