package app.feed.listeners

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.engage.EngageUserAdapter
import app.meeting.scheduling.ActionSheetFragment
import app.ui.PollListAdapter
import com.torritra.cxfssummit.R

/**
 * A row or popup action of a list; [kind] picks the action, run on [adapter] at [position] with
 * [extra].
 *
 * 5: the poll menu's duplicate action (a poll list, its popup) closes the popup and asks for a
 * copy of the poll.
 * 6: an engaged user's row (the engagement list, its holder) opens that user's action sheet.
 */
class PopupActionListener(
    private val adapter: Any,
    private val position: Int,
    private val extra: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val pollAdapter = adapter as PollListAdapter
                val popup = extra as PopupWindow
                popup.dismiss()
                if (position !in pollAdapter.polls.indices) return
                pollAdapter.listener.onPollAction(
                    ArrayList(),
                    pollAdapter.polls[position].pollId.toString(),
                    "",
                    pollAdapter.context.resources.getString(R.string.DUPLICATE),
                    ""
                )
            }
            6 -> {
                val engageAdapter = adapter as EngageUserAdapter
                val userId = engageAdapter.filteredItems?.getOrNull(position)?.user?.id ?: return
                val activity = view.context as? FragmentActivity ?: return
                ActionSheetFragment.newInstance(EngageUserAdapter::class.java.simpleName, position, "", userId)
                    .show(activity.supportFragmentManager, ActionSheetFragment.TAG)
            }
        }
    }
}
