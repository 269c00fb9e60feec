/*
 * Receives the loaded feed list and switches the fragment between the list and the empty state. A
 * non-empty list is stored on the fragment and copied into a freshly built FeedAdapter, which
 * replaces any adapter already on the recycler view. A null or empty list shows the empty layout
 * with only the feed icon.
 */
package feeds

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.FeedAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.FeedsItem
import kotlin.jvm.internal.Lambda

class FeedListCallback(
    /** the reference to the class fragment.
     */
    val fragment: EventFeedsFragment
) : Lambda<Unit>(1), (List<FeedsItem>?) -> Unit {

    /** called with the loaded feed items; shows the list or the empty state.
     */
    override fun invoke(itemList: List<FeedsItem>?) {

        if (!fragment.isAdded) return

        fragment.feedsItems = ArrayList<FeedsItem>()
        fragment.feedsItems = itemList as ArrayList<FeedsItem>?
        if (fragment.feedsItems != null && fragment.feedsItems!!.isNotEmpty()) {

            fragment.binding.emptyFeedLayout.visibility = View.GONE
            fragment.binding.emptyFeedContainer.visibility = View.GONE
            fragment.binding.feedRecyclerView.visibility = View.VISIBLE

            // The adapter is built only while the fragment has an activity. Otherwise feedAdapter
            // becomes null and the recycler view gets no adapter. The adapter takes
            // navigateResponse as it stands at this moment, so NavigateResponseCallback must have
            // run first for the adapter to see it.
            fragment.feedAdapter = fragment.activity?.let { FeedAdapter(fragment, it, fragment.requireContext(), fragment.navigateResponse, fragment) }
            fragment.binding.feedRecyclerView.adapter = fragment.feedAdapter
            fragment.feedAdapter?.feedsItems?.addAll(fragment.feedsItems ?: emptyList())
        } else {

            fragment.binding.emptyFeedLayout.visibility = View.VISIBLE
            fragment.binding.emptyFeedContainer.visibility = View.VISIBLE
            fragment.binding.feedRecyclerView.visibility = View.GONE
            fragment.binding.emptyFeedView.emptyImage.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_feed))
            fragment.binding.emptyFeedView.emptyTitle.visibility = View.GONE
            fragment.binding.emptyFeedView.emptyDescription.visibility = View.GONE
        }

    }
}
