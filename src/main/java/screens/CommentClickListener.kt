package screens

import android.view.View
import com.torritra.ui.activity.feed.FeedDetailActivity

/** The comment row's clicks: 0 sends the typed comment, any other kind scrolls to the comments. */
class CommentClickListener(val activity: FeedDetailActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> FeedDetailActions.sendComment(activity)
            else -> FeedDetailActions.scrollToComments(activity)
        }
    }
}
