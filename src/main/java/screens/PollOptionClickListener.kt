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
        // The reply carries the poll's new options, results and vote count, which the card then
        // shows; the observer is attached once per screen.
        val votes = activity.feedViewModel.voteResponse
        if (!votes.hasObservers()) {
            votes.observe(activity) { response ->
                val data = response.success?.data ?: return@observe
                val item = activity.feedItem ?: return@observe
                data.option?.let { item.option = it }
                data.result?.let { item.result = it }
                data.totalVotes?.let { item.totalVotes = it }
                activity.bindPollFeed(item)
            }
        }
        activity.feedViewModel.loadLikes(Request(Payload(request)))
    }
}
