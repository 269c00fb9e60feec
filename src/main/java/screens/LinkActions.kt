package screens

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

/** A mention or link tapped in a link post. */
class LinkActions(val activity: FeedDetailActivity) : MentionTextView.OnMentionClickListener {
    override fun onMentionClick(item: MentionTextView.MentionItem) {
        activity.handleMentionClick(item, "feed post")
    }
}
