/*
 * Handles clicks on parts of a contest feed row. Types 0 and 1 open the author's profile, and any
 * other type opens the contest detail screen with the same bundle keys that
 * ContestDetailClickListener uses.
 */
package app.quiz.ui

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity

class ContestRowClickListener(private val viewType: Int, private val contestItem: ResponseContestItem,
                              private val fragment: ContestFeedAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                // user is force-unwrapped, so an item without a user throws on click.
                fragment.openUserProfile(contestItem.user!!.id.toString())
            }
            1 -> {
                fragment.openUserProfile(contestItem.user!!.id.toString())
            }
            else -> {
                // Unlike the other listeners, this class has no default viewType, so callers
                // always pass one.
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
        }
    }
}
