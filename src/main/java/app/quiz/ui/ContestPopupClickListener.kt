/*
 * Handles taps inside a comment options popup, and viewType decides how target and owner are cast.
 * Type 0 treats target as a CommentAdapter and owner as a CommentsFragment, closes the popup, and
 * asks for confirmation before a CommentDeleteCallback deletes the comment. Other types treat
 * target as the tapped TextView and owner as a ContestListFragment. They then either confirm a
 * delete through ItemSelectAction or open a CommentActionSheet.
 */
package app.quiz.ui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.contest.CommentsFragment
import app.contest.ContestListFragment
import app.contest.ItemSelectAction
import app.datetime.MessageHelper
import app.meeting.scheduling.CommentActionSheet
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ResponseContestItem
import app.events.BaseFragment

/**
 * target and owner have loose types here, so a wrong pairing with viewType fails with a
 * ClassCastException at the first cast in onClick.
 */
class ContestPopupClickListener(private val popupWindow: PopupWindow,
                                private val target: Any,
                                private val owner: BaseFragment,
                                private val contestItem: ResponseContestItem,
                                private val position: Int,
                                private val viewType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                val popup = popupWindow
                val adapter = target as CommentAdapter
                val fragment = owner as CommentsFragment
                val contestItem = contestItem
                val getView = adapter
                val itemPosition = position
                if (popup.isShowing)
                    popup.dismiss()
                // The adapter's context is cast to FragmentActivity, which works as long as it
                // still holds the activity passed to the adapter's constructor.
                val context = getView.context

                MessageHelper.showConfirmDialog(context as FragmentActivity, "",
                    context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                    context.getString(R.string.CONFIRM),
                    context.getString(R.string.CANCEL),
                    CommentDeleteCallback(fragment, contestItem, itemPosition))
            }
            else -> {
                val w = popupWindow
                val wById = target as TextView
                val v = owner as ContestListFragment
                val view = contestItem
                val i = position
                // Unlike type 0, nothing happens here unless the popup is still showing.
                if (w.isShowing) {
                    w.dismiss()
                    // The choice rests on the label text. A label equal to the localized DELETE
                    // string, ignoring case, asks for confirmation, and any other label opens the
                    // action sheet.
                    if (wById.text.toString()
                            .equals(v.getString(R.string.DELETE), ignoreCase = true)
                    ) {
                        val w1 = v.requireActivity()

                        MessageHelper.showConfirmDialog(w1, "",
                            v.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                            v.getString(R.string.CONFIRM),
                            v.getString(R.string.CANCEL), ItemSelectAction(v, view, i)
                        )
                    } else {
                        val w = CommentActionSheet.Factory.newInstance(
                            view.contestId, view.id,
                            view.position, true
                        )
                        w.let { drawerFragment ->
                            v.fragmentManager?.let {
                                drawerFragment.show(it, CommentActionSheet.TAG)
                            }
                        }
                    }
                }
            }
        }
    }
}
