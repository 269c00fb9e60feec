/*
 * Runs when an item choice in ContestListFragment is confirmed. onConfirm stores the position
 * under "itemPosition" in AppPreferences, then either submits a contest request for the item when
 * entryAdapter is set, or loads the feed for the item's feedId and id. In both branches, only when
 * isRefreshing is still false, it sets the flag and observes the matching LiveData with
 * viewLifecycleOwner. Cancelling does nothing.
 */
package app.contest

import app.datetime.AppPreferences
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import app.dialog.ConfirmDialogListener

class ItemSelectAction(
    private val fragment: ContestListFragment, private val item: ResponseContestItem,
    private val position: Int,
) : ConfirmDialogListener {
    override fun onConfirm() {
        fragment.run {
            if (entryAdapter != null) {
                // selectedItem must be set first because the request below reads its id back from
                // it.
                selectedItem = item
                AppPreferences.getInstance(requireContext())
                    ?.putInt(position, "itemPosition")
                val request = Request(Payload(ContestRequest(feedId = selectedItem?.id)))
                getOptionsViewModel().submitContestRequest(request)
                // The flag keeps repeated confirmations from adding another observer to the same
                // LiveData.
                if (!isRefreshing) {
                    isRefreshing = true
                    // This observer is tied to the view lifecycle, like the feed branch.
                    getOptionsViewModel().contestResponse.observe(
                        viewLifecycleOwner,
                        ContestListObserver(this, 1)
                    )
                }
            } else {
                AppPreferences.getInstance(requireContext())
                    ?.putInt(position, "itemPosition")
                val request =
                    Request(Payload(FeedRequest(feedId = item.feedId, commentId = item.id)))
                feedViewModel.loadFeed(request)
                if (!isRefreshing) {
                    isRefreshing = true
                    feedViewModel.contestCommentDeleteResponse
                        .observe(
                            viewLifecycleOwner,
                            ContestResponseObserver2(
                                this,
                                position,
                                0
                            )
                        )
                }
            }
        }
    }

    /**
     * Cancelling leaves the fragment and stored position untouched.
     */
    override fun onCancel() {
    }
}
