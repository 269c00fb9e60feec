/*
 * Applies a like or unlike result to the matching row of the fragment's feed adapter and redraws
 * that row. It then clears the fragment's in-progress flag, on error responses too, so another
 * like can start.
 */
package feeds

import app.datetime.AppPreferences
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import kotlin.jvm.internal.Lambda

class FeedLikeCallback(
    val fragment: EventFeedsFragment,
    val feedItem: FeedsItem
) : Lambda<Unit>(1), (CommonResponse<FeedLikeResponse>) -> Unit {

    override fun invoke(response: CommonResponse<FeedLikeResponse>) {

        if (!fragment.isAdded) return

        if (response.error == null) {
            val data = response.success?.data
            if (fragment.feedAdapter != null) {
                val prefs = AppPreferences.getInstance(fragment.requireContext())

                // The row index comes from AppPreferences. A missing store or a null result
                // becomes -1, which the check below skips.
                val pos = prefs?.getInt(feedItem.position ?: -1, "itemPosition") ?: -1
                if (pos >= 0) {
                    val feedList = fragment.feedAdapter?.feedsItems
                    if (feedList != null && feedList.isNotEmpty() && pos < feedList.size) {
                        feedList[pos].isLiked = data?.isLike?.equals("YES", true)
                        // Adds the returned count to the current one. For example, likeCount 4
                        // with count "1" gives 5, and a missing or non-numeric count adds 0.
                        feedList[pos].likeCount = (feedList[pos].likeCount ?: 0) + (data?.count?.toIntOrNull() ?: 0)
                        fragment.feedAdapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
        fragment.isLikeInProgress = false
    }
}
