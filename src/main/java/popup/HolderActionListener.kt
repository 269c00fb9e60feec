package popup

import android.view.View
import android.widget.PopupWindow
import app.ui.PollListAdapter
import com.torritra.cxfssummit.R

/**
 * A popup action on a list row; [kind] picks the action, run on [adapter]'s row [position] shown
 * by [holder].
 *
 * 5: the poll menu's edit action closes the popup and asks to edit the poll.
 */
class HolderActionListener(
    private val holder: Any,
    private val adapter: Any,
    private val position: Int,
    private val popupWindow: PopupWindow,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val pollAdapter = adapter as PollListAdapter
                popupWindow.dismiss()
                if (position !in pollAdapter.polls.indices) return
                pollAdapter.listener.onPollAction(
                    ArrayList(),
                    pollAdapter.polls[position].pollId.toString(),
                    "",
                    pollAdapter.context.resources.getString(R.string.ACTION_EDIT),
                    ""
                )
            }
        }
    }
}
