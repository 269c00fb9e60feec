package screens

import android.view.View
import com.torritra.ui.activity.feed.FeedDetailActivity

/** The feed detail screen's own clicks: 0 opens the likes, any other kind scrolls to the top. */
class ActivityClickListener(val activity: FeedDetailActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> FeedDetailActions.openLikes(activity)
            else -> FeedDetailActions.scrollToTop(activity)
        }
    }
}
