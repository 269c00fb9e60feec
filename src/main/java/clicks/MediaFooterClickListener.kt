package clicks

import android.view.View
import com.torritra.ui.activity.feed.FeedDetailActivity
import screens.FeedDetailActions

/** The likes text of the media (6) and link (7) cards: opens the post's likes. */
class MediaFooterClickListener(val kind: Int, val activity: FeedDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FeedDetailActions.openLikes(activity)
    }
}
