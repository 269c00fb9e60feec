/*
 * Routes a click from a list row or popup to the action that matches the integer kind, casting the
 * three constructor values to the types that branch expects. The values are read only when the
 * click arrives, so each instance must be built with a kind that matches the order and types of
 * first, second and third; a mismatch throws ClassCastException at click time. The meeting,
 * interactive-message and booth branches briefly disable the control they act on and re-enable it
 * through a main-looper Handler, which blocks repeated taps for that delay. The other branches
 * pass the row's item or position to adapter methods, callbacks, dialogs or the date picker.
 */
package app.click

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import app.databinding.BoothItemBinding
import app.databinding.MeetingItemBinding
import app.datetime.DatePickerHelper
import app.datetime.MessageHelper
import onboarding.DateSelectedListener
import app.ui.GroupChatAdapter
import app.ui.LiveUsersAdapter
import app.ui.PollListAdapter
import app.ui.PollRemoveListener
import app.ui.adapters.BookmarkStatusObjectCallback as BookmarkStatusCallback
import app.ui.adapters.BoothAdapter
import app.booth.BoothProfileDialog
import quiz.QuizAdapter
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import meetings.ui.MeetingsAdapter
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Click listener shared by several views: kind selects the action, the three references are its captured values.
class ClickDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {
    /**
     * The clicked view v is ignored; the view to enable or disable comes from the captured
     * bindings or holders.
     */
    override fun onClick(v: View?) {
        // Any kind outside 0 to 6, including a negative one, falls through to the booth branch.
        when (kind) {
            0 -> {
                // Meeting row: open meeting details
                val binding = first as MeetingItemBinding
                val holder = second as MeetingViewHolder
                val item = third as ListSchedule
                // The layout stays disabled until the delayed post below, so a second tap within
                // 200 ms cannot send MEETING_DETAIL again.
                binding.infoLayout.setEnabled(false)
                (holder.bindingAdapter as MeetingsAdapter).listener?.onActionClicked(item, MeetingClickAction.MEETING_DETAIL)
                Handler(Looper.getMainLooper()).postDelayed({ binding.infoLayout.setEnabled(true) }, 200L)
            }
            1 -> {
                // Onboarding date field: pick a date
                val activity = first as OnBoardingActivity
                val inputView = second as HDSTextAreaTextField
                val field = third as UserProfileFieldsItem?
                val calendar = Calendar.getInstance()
                DatePickerHelper(activity).show(
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR),
                    DateSelectedListener(inputView, field))
            }
            2 -> {
                // Attendee button of an interactive message
                val adapter = first as GroupChatAdapter
                val viewHolder = second as RecyclerView.ViewHolder
                val holder = third as GroupChatAdapter.InteractiveMessageViewHolder
                adapter.showAttendeeDialog(viewHolder)
                // The button is disabled after the dialog is requested and re-enabled after 500
                // ms.
                holder.binding.imgAnnouncement.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed({ holder.binding.imgAnnouncement.setEnabled(true) }, 500L)
            }
            3 -> {
                // Popup menu entry: main stage toggle
                val adapter = first as GroupChatAdapter
                val holder = second as RecyclerView.ViewHolder
                // The Ref wrapper is read at click time, so its element can be assigned after this
                // listener is created, but it must hold a PopupWindow by then.
                val popupWindow = third as Ref.ObjectRef<*>
                adapter.confirmMainStageToggle(holder.absoluteAdapterPosition)
                (popupWindow.element as PopupWindow).dismiss()
            }
            4 -> {
                // Live user row action
                val u = first as LiveUserDataItem
                val adapter = second as LiveUsersAdapter
                val holder = third as LiveUsersAdapter.LiveUserViewHolder
                // A null or empty userId skips the call entirely; otherwise the literal "YES" is
                // passed as the action.
                if (!u.userId.isNullOrEmpty()) {
                    adapter.handleUserAction(holder.absoluteAdapterPosition, u.userId!!, "YES")
                }
            }
            5 -> {
                // Poll popup menu: delete, asking first when the poll is shown on the main stage
                val adapter = first as PollListAdapter
                val holder = second as PollListAdapter.PollViewHolder
                val popup = third as PopupWindow
                val activity = adapter.activity
                // This is true only when the activity is a SessionDetailActivity and its current
                // poll id equals the id of this row's poll; a null pollItem or pollId makes the
                // comparison false. For example, a stage poll with id 7 and a row poll with id 7
                // asks for confirmation, while a row poll with id 8 is deleted at once.
                val isDisplayed = if (activity is SessionDetailActivity) (activity.pollItem?.pollId?.equals(adapter.polls[holder.absoluteAdapterPosition].pollId) == true) else false
                if (isDisplayed) {
                    // Deletion is left to PollRemoveListener, which receives the adapter and
                    // holder for when the user confirms.
                    MessageHelper.showConfirmDialog(adapter.activity, adapter.context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                        adapter.context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE),
                        adapter.context.resources.getString(R.string.CONFIRM), adapter.context.resources.getString(R.string.CANCEL), PollRemoveListener(adapter, holder))
                } else {
                    adapter.deletePoll(holder.absoluteAdapterPosition)
                }
                // The popup is dismissed on both paths, right after the dialog is shown or the
                // poll is deleted.
                popup.dismiss()
            }
            6 -> {
                // Quiz row: view details
                val adapter = first as QuizAdapter
                val quizItem = second as GeneralQuizListItem
                val holder = third as QuizAdapter.QuizViewHolder
                // The callback is nullable; when set, it gets the quiz item and the row's current
                // position.
                adapter.quizClickListener?.invoke(quizItem, holder.absoluteAdapterPosition)
            }
            else -> {
                // Booth row: track the event and open the booth profile
                val exhibitor = first as ExhibitorsItem
                val adapter = second as BoothAdapter
                val binding = third as BoothItemBinding
                // The bundle stays empty, and every booth attribute travels in the JSON object
                // instead.
                val bbundle = Bundle()
                val bobject = JSONObject().put("source", "booth")
                bobject.put("booth id", exhibitor.exhibitorId)
                bobject.put("booth name", exhibitor.name)
                bobject.put("booth type", exhibitor.boothSize)
                AnalyticsHelper().logEvent2(adapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", adapter.pageName, bbundle, bobject)
                val tag = BoothProfileDialog.TAG
                // A null id throws NullPointerException and a non-decimal id throws
                // NumberFormatException, both before the dialog is built; "42" becomes 42.
                val exhibitorId = Integer.parseInt(exhibitor.exhibitorId!!)
                val dialog = BoothProfileDialog.create(exhibitorId)
                val fragmentManager = (adapter.activity as FragmentActivity).supportFragmentManager
                dialog.show(fragmentManager, tag)
                // The bookmark callback is attached to the dialog after show is called and carries
                // this row's exhibitor.
                dialog.bookmarkCallback = BookmarkStatusCallback(exhibitor)
                binding.actionView.setEnabled(false)
                // The row action is blocked for only 50 ms.
                Handler(Looper.getMainLooper()).postDelayed({ binding.actionView.setEnabled(true) }, 50L)
            }
        }
    }
}
