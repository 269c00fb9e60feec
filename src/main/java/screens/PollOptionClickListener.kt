package screens

import android.view.View
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Votes for the option at [optionIndex] of the poll post. */
class PollOptionClickListener(
    val activity: FeedDetailActivity,
    val feedsItem: FeedsItem,
    val optionIndex: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val option = feedsItem.option?.getOrNull(optionIndex) ?: return
        val request = FeedRequest(feedId = feedsItem.id, optionId = option.id, pollType = feedsItem.pollType)
        activity.feedViewModel.loadLikes(Request(Payload(request)))
    }
}
