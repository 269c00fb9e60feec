package feeds

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.VoteResponse

/**
 * Shows a poll vote's outcome on its post: the options, results and vote count that the server
 * sends back replace the post's own. The observer is attached once, on the first vote, so the row
 * is the one saved under "itemPosition" by the latest vote; [position] is the first vote's row,
 * used when nothing is saved.
 */
class PollResultObserver(
    val fragment: EventFeedsFragment,
    val position: Int
) : Observer<CommonResponse<VoteResponse>> {

    override fun onChanged(value: CommonResponse<VoteResponse>) {
        // Replies that arrive after the fragment is detached are dropped.
        if (!fragment.isAdded) return
        if (value.error != null) {
            MessageHelper.showMessage(
                fragment.requireActivity(),
                value.toErrorMessage(),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }
        val data = value.success?.data ?: return
        val adapter = fragment.feedAdapter ?: return
        val pos = AppPreferences.getInstance(fragment.requireContext())?.getInt(position, "itemPosition") ?: position
        // A list that shrank since the vote is left alone.
        if (pos < 0 || pos >= adapter.feedsItems.size) return
        val item = adapter.feedsItems[pos]
        data.option?.let { item.option = it }
        data.result?.let { item.result = it }
        data.totalVotes?.let { item.totalVotes = it }
        adapter.notifyItemChanged(pos)
    }
}
