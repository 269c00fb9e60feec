package screens

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

/** A mention tapped in a discussion post. */
class DiscussionMentionListener(val activity: FeedDetailActivity) : MentionTextView.OnMentionClickListener {
    override fun onMentionClick(item: MentionTextView.MentionItem) {
        activity.handleMentionClick(item, "feed post")
    }
}
