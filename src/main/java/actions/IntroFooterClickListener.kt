package actions

import android.view.View
import com.torritra.ui.activity.feed.FeedDetailActivity
import screens.FeedDetailActions

/** The intro card's likes text: opens the post's likes. */
class IntroFooterClickListener(val kind: Int, val activity: FeedDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FeedDetailActions.openLikes(activity)
    }
}
