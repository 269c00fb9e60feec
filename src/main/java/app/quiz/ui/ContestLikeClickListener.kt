/*
 * Handles like-area clicks on a contest feed item. Types 0 and 1 open the comment dialog for items
 * with at least one like. Any other type likes the item through contestList, but only while the
 * contest is ongoing.
 */
package app.quiz.ui

import android.view.View
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLikeClickListener(private val viewType: Int, private val contestItem: ResponseContestItem,
private val fragment: ContestFeedAdapter,) : View.OnClickListener {
    /**
     * Defaults viewType to 2, the branch that likes the item.
     */
    constructor(
        contestItem: ResponseContestItem,
        fragment: ContestFeedAdapter
    ) : this(2, contestItem, fragment)
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                // Null likes count as zero, as in
                // ContestDetailClickListener.
                if (contestItem.likes?.let { it > 0 } == true)
                    fragment.contestList.showCommentDialog(
                        fragment.activity as ContestNavigationActivity,
                        contestItem.id!!, false
                    )
            }
            1 -> {
                if (contestItem.likes?.let { it > 0 } == true)
                    fragment.contestList.showCommentDialog(
                        fragment.activity as ContestNavigationActivity,
                        contestItem.id!!, false
                    )
            }
            else -> {
                // The status is compared case-insensitively with the string form of
                // ContestStatus.ONGOING. A null status never matches, so nothing is liked.
                if (fragment.contestList
                        .contestStatus
                        .equals(ContestStatus.ONGOING.toString(), ignoreCase = true)
                ) {
                    fragment.contestList.likeFeed(contestItem)
                }
            }
        }
    }
}
