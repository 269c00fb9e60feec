/*
 * Marks a feed row as interested after a successful response, using the row index stored in
 * AppPreferences, and redraws that row.
 */
package feeds

import app.datetime.AppPreferences
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.FeedsItem
import kotlin.jvm.internal.Lambda

class InterestedItemCallback(
    val fragment: EventFeedsFragment,
    val feedItem: FeedsItem
) : Lambda<Unit>(1), (CommonArrayResponse<Any>) -> Unit {

    override fun invoke(response: CommonArrayResponse<Any>) {

        if (!fragment.isAdded || response.error != null) return

        if (fragment.feedAdapter != null) {
            val prefs = AppPreferences.getInstance(fragment.requireContext())
            val pos = prefs?.getInt(feedItem.position ?: -1, "itemPosition") ?: -1
            // A value of -1 means no stored index, and an index at or past the adapter's list size
            // is ignored.
            if (pos != -1 && pos < (fragment.feedAdapter?.feedsItems?.size ?: 0)) {
                // The flag is set to the string "true", not a boolean.
                fragment.feedAdapter?.feedsItems?.get(pos)?.isIntrested = "true"
                fragment.feedAdapter?.notifyItemChanged(pos)
            }
        }
    }
}
