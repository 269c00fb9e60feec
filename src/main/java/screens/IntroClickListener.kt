package screens

import android.view.View
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/** The intro card's avatar: opens the author's profile. */
class IntroClickListener(val kind: Int, val activity: FeedDetailActivity, val feedsItem: FeedsItem) : View.OnClickListener {
    override fun onClick(v: View) {
        FeedDetailActions.openAuthor(activity, feedsItem)
    }
}
