/*
 * Handles clicks on a contest feed row for ContestFeedAdapter and picks the action by viewType.
 * Types 0 and 1 open the contest detail screen with a bundle holding the item, the comment
 * permission, the status and the title. Any other type opens the comment dialog when the item has
 * likes.
 */
package app.quiz.ui

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestDetailClickListener(private val viewType: Int, private val contestItem: ResponseContestItem,
                                 private val fragment: ContestFeedAdapter,) : View.OnClickListener {
    /**
     * Without a viewType the listener uses 2, which falls into the else branch.
     */
    constructor(
        contestItem: ResponseContestItem,
        fragment: ContestFeedAdapter
    ) : this(2, contestItem, fragment)
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                // prepareNavigation runs before the bundle is built and navigation starts, and
                // branch 1 repeats these steps exactly.
                fragment.prepareNavigation()
                val bundle = Bundle()
                bundle.putSerializable("ResponseContestItem", contestItem)
                // A missing contestDetail or flag becomes 0, and a missing contest or name becomes
                // an empty title.
                bundle.putInt("isAllowComment",
                    fragment.contestList.contestDetail?.isAttendeeCanComment ?: 0)
                bundle.putString("contestStatus", fragment.contestList.contestStatus)
                bundle.putString("contestTitle", fragment.contestList.contest?.contestName ?: "")
                (fragment.activity as ContestNavigationActivity).navigator?.navigate(
                    AppFragmentState.CONTEST_DETAIL,
                    bundle, true)
            }
            1 -> {
                fragment.prepareNavigation()
                val bundle = Bundle()
                bundle.putSerializable("ResponseContestItem", contestItem)
                bundle.putInt("isAllowComment",
                    fragment.contestList.contestDetail?.isAttendeeCanComment ?: 0)
                bundle.putString("contestStatus", fragment.contestList.contestStatus)
                bundle.putString("contestTitle", fragment.contestList.contest?.contestName ?: "")
                (fragment.activity as ContestNavigationActivity).navigator?.navigate(
                    AppFragmentState.CONTEST_DETAIL,
                    bundle, true)
            }
            else -> {
                // Null likes count as zero, so the dialog opens only for one or more likes. The
                // activity cast throws if the adapter's activity is not a
                // ContestNavigationActivity.
                if ((contestItem.likes ?: 0) > 0)
                    fragment.contestList.showCommentDialog(
                        fragment.activity as ContestNavigationActivity,
                        contestItem.id!!, false
                    )
            }
        }
    }
}
