/*
 * Handles taps for many unrelated screens and list rows through one View.OnClickListener that
 * branches on an integer kind chosen when the listener is built. Each kind reads the three untyped
 * constructor slots as its own mix of adapter, view holder, activity, model item, popup or Ref
 * holder, and casts them on every click. Row kinds read the holder's absoluteAdapterPosition at
 * click time, not at bind time, so they act on the row the holder shows now. Kind 8 builds a popup
 * menu whose remove action creates another instance of this class with kind 9, so the two kinds
 * work as a pair.
 */
package clicks

import texts.StatementBinder
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.DelayedEnableRunnable
import app.datetime.DatePickerHelper
import app.datetime.MessageHelper
import app.databinding.BoothMenuBinding
import app.databinding.ControlsCheckBinding
import app.databinding.ExhibitorViewHolder
import app.events.AgendaFragment
import app.events.ListFragment
import app.feed.listeners.PopupActionListener
import app.analytics.AnalyticsHelper
import app.meeting.scheduling.ActionSheetFragment
import app.ui.AttendeeAdapter
import app.ui.DuplicateListener
import app.ui.EventBannerAdapter
import app.ui.GroupChatAdapter
import app.ui.PollListAdapter
import app.ui.PollRemoveConfirmListener
import app.ui.adapters.BookmarkStatusObjectCallback
import app.ui.adapters.BoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import app.booth.BoothProfileDialog
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import onboarding.DateSetListener
import java.util.Calendar
import kotlin.jvm.internal.Ref
import popup.HolderActionListener
import tooltip.Tooltip
import org.json.JSONObject
import quiz.QuizAdapter

/**
 * Binds one click action to three untyped slots whose meaning depends on kind. A caller must pass
 * objects of exactly the types the matching branch casts to, or onClick throws ClassCastException
 * on the first tap. Any kind outside 0 to 11 falls through to the booth branch.
 */
class ActionClickListener(
    val kind: Int,
    val host: Any?,
    val payload: Any?,
    val detail: Any?,
) : View.OnClickListener {

    /**
     * Reads the slots again on every click, so Ref holders passed in are read for their current
     * element rather than the value they held when the listener was made.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // ListAdapter.ItemViewHolder
                val holder = host as ListAdapter.ItemViewHolder
                val adapter = payload as ListAdapter
                val listener = detail as ItemSelectListener
                // The position is -1 (RecyclerView.NO_POSITION) while the holder is detached or
                // being rebound. With 5 items, positions 0 to 4 select an item, and -1 or 5 are
                // ignored without a callback.
                val position = holder.absoluteAdapterPosition
                if (position >= 0 && position < adapter.itemCount) {
                    listener.onItemSelected(adapter.getItems().list[position])
                }
            }

            1 -> { // ControlsCheckActivity
                val activity = host as ControlsCheckActivity
                // The Ref is shared with the caller, so the builder stored here on each click
                // replaces the one from the previous click and stays visible outside this
                // listener.
                val tooltipRef = payload as Ref.ObjectRef<Tooltip.ChipInfoBuilder?>
                val direction = detail as Ref.IntRef
                // Hides any tooltip already on the anchor before building a new one, so repeated
                // taps do not stack tooltips.
                activity.tooltipManager?.hideTooltip(
                    (activity.binding as ControlsCheckBinding).tooltipAnchor
                )
                tooltipRef.element = Tooltip.ChipInfoBuilder(
                    activity,
                    (activity.binding as ControlsCheckBinding).tooltipAnchor,
                    (activity.binding as ControlsCheckBinding).contTooltip,
                    "text",
                    1
                ).apply {
                    // Takes the direction from the shared IntRef as it stands at click time, so a
                    // later change to the Ref affects the next tap.
                    position = direction.element
                    color = HDSThemeColorHelper.getThemeColor(activity, 0)
                    HDSThemeColorHelper.applyTheme(activity)
                }
                // The element was assigned just above, so let passes a new Tooltip rather than
                // null.
                activity.tooltipManager?.setTooltip(tooltipRef.element?.let { Tooltip(it) })
            }

            2 -> { // OnBoardingActivity
                val activity = host as OnBoardingActivity
                val editText = payload as HDSSuffixTextField
                val field = detail as UserProfileFieldsItem?
                val helper = DatePickerHelper(activity)
                // Presets the picker to the current date. The helper takes day, month and year in
                // that order, and Calendar.MONTH is zero-based, so January arrives as 0.
                val c = Calendar.getInstance()
                // The selected date goes to DateSetListener together with the target text field
                // and its profile field item, which may be null.
                helper.show(
                    c[Calendar.DAY_OF_MONTH],
                    c[Calendar.MONTH],
                    c[Calendar.YEAR],
                    DateSetListener(editText, field)
                )
            }

            3 -> { // SessionDetailActivity
                val nameRef = host as Ref.ObjectRef<String?>
                val activity = payload as SessionDetailActivity
                val attendeeIdRef = detail as Ref.ObjectRef<String>
                // Compares case-insensitively on a nullable receiver. A null name is not equal to
                // the literal, so it still opens the dialog, while "anonymous" in any case skips
                // it.
                if (!nameRef.element.equals(
                        "Anonymous", true
                    )
                ) {
                    activity.showAttendeeDialog(attendeeIdRef.element)
                }
                // Disables the tapped view whether or not the dialog opened, then posts
                // DelayedEnableRunnable on the main looper 500 ms later with that view, so a quick
                // second tap in that window is not handled.
                view.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedEnableRunnable(3, view),
                    500
                )
            }

            4 -> { // GroupChatAdapter
                val adapter = host as GroupChatAdapter
                val holder = payload as RecyclerView.ViewHolder
                val reaction = detail as ReactionsItem
                // Guards against a detached holder (-1), a list that shrank since binding, and a
                // message without an id. After this check, the later getId()!! calls cannot fail
                // unless the list changes during this click.
                if (holder.absoluteAdapterPosition >= 0 && adapter.groupChatMessageList.size > holder.absoluteAdapterPosition &&
                    adapter.groupChatMessageList[holder.absoluteAdapterPosition].getId() != null
                ) {
                    // A message with media counts as a GIF when its provider is GIPHY
                    val isGif = if (!adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaId().isNullOrEmpty()) {
                        // The provider must be non-empty and match the GIPHY string resource,
                        // ignoring case. A message with a media id but a blank provider is not
                        // counted as a GIF.
                        !adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaProvider().isNullOrEmpty() &&
                            adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaProvider()
                                .equals(adapter.context.getString(R.string.GIPHY), true)
                    } else {
                        false
                    }
                    // With no reaction type, nothing is sent, even though the message itself
                    // passed the checks above.
                    val rType = reaction.getReactionType()
                    if (rType != null) {
                        when {
                            // A view tagged "1" sends mode 0 to onReplyRequested. Any other tag,
                            // or no tag, goes to the else branch and sends mode 1. A null message
                            // is sent as an empty string in both cases.
                            view.tag != null && view.tag
                                .toString() == "1" -> adapter.fallbackListener.onReplyRequested(
                                adapter.groupChatMessageList[holder.absoluteAdapterPosition].getId()!!,
                                0,
                                holder.absoluteAdapterPosition,
                                adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMessage()
                                    ?: "", rType.toInt(), false, isGif
                            )

                            else -> {
                                // Works out the GIF flag the same way as isGif above, for the mode
                                // 1 call.
                                val isGifReply =
                                    if (!adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaId().isNullOrEmpty()) {
                                        !adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaProvider().isNullOrEmpty() &&
                                            adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMediaProvider()
                                                .equals(adapter.context.getString(R.string.GIPHY), true)
                                    } else {
                                        false
                                    }
                                adapter.fallbackListener.onReplyRequested(
                                    adapter.groupChatMessageList[holder.absoluteAdapterPosition].getId()!!,
                                    1,
                                    holder.absoluteAdapterPosition,
                                    adapter.groupChatMessageList[holder.absoluteAdapterPosition].getMessage()
                                        ?: "", rType.toInt(), false, isGifReply
                                )
                            }
                        }
                    }
                }
            }

            5 -> { // GroupChatAdapter
                val adapter = host as GroupChatAdapter
                val holder = payload as RecyclerView.ViewHolder
                val popup = detail as PopupWindow
                // Passes the current row position to the adapter's main-stage confirmation, then
                // closes the popup that held the option, so the menu does not stay open over a
                // dialog.
                adapter.confirmMainStageToggle(holder.absoluteAdapterPosition)
                popup.dismiss()
            }

            6 -> { // EventBannerAdapter
                val adapter = host as EventBannerAdapter
                val banner = payload as EventBannerItem
                val holder = detail as EventBannerAdapter.BannerViewHolder
                // Logs the banner tap before opening anything. The event records the
                // reception-banner action, the attendee type, the adapter's index as TYPE_ID and
                // the banner's image file name.
                val bundle = Bundle().apply {
                    putString(
                        "ACTION",
                        TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
                    )
                    putString(
                        "TYPE",
                        TorritraAnalyticsTypeEnum.ATTENDEE.toString()
                    )
                    putString(
                        "TYPE_ID",
                        adapter.index.toString()
                    )
                    putString("BANNER", banner.getImgFileName())
                }
                val jsonObject = JSONObject()
                // adapter.activity is force-unwrapped, so the adapter must hold an activity when a
                // banner is tapped.
                AnalyticsHelper().logEvent2(
                    adapter.activity!!,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    EventBannerAdapter::class.java.simpleName,
                    bundle,
                    jsonObject
                )
                // Reads the link from the adapter's list at the holder position, not from the
                // banner bound to this listener. It opens a browser only when that link is
                // non-null and non-empty.
                if (adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink() != null &&
                    adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink()?.length != 0
                ) {
                    var intentUri: Uri? =
                        Uri.parse(adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink())
                    if (!adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink()!!.startsWith(
                            "http://",
                            false
                        ) && !adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink()!!.startsWith(
                            "https://",
                            false
                        )
                    ) {
                        intentUri = Uri.parse(
                            "http://" + adapter.eventBanners[holder.absoluteAdapterPosition]?.getLink()
                        )
                    }
                    // Round-trips the parsed Uri through its string form and starts an ACTION_VIEW
                    // intent with the adapter's context, which must not be null.
                    val webPage = Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            intentUri.toString()
                        )
                    )
                    adapter.context!!.startActivity(webPage)
                }
            }

            7 -> { // AttendeeAdapter
                val adapter = host as AttendeeAdapter
                val attendee = payload as Attendees
                val holder = detail as AttendeeAdapter.AttendeeViewHolder
                // Rows shown from ListFragment are keyed by userId, and every other source uses
                // get_id(), so the same attendee may be sent with a different id depending on
                // where the list is shown.
                val id = if (adapter.sourceClassName ==
                    ListFragment::class.java.simpleName
                ) {
                    attendee.userId
                } else {
                    attendee.get_id()
                }
                // A bookmarked attendee is un-bookmarked here, and an unbookmarked one is
                // bookmarked in the else branch. Both paths change state only when the adapter's
                // source is AgendaFragment.
                if (attendee.isBookmark()) {
                    if (id.length > 0 && adapter.sourceClassName != ActionSheetFragment::class.java.simpleName &&
                        adapter.sourceClassName == AgendaFragment::class.java.simpleName
                    ) {
                        // Tells the listener to act on this position and id with true, recolours
                        // the button to the primary background and accent tint, then flips the
                        // model flag and rebinds the row so the UI matches the new state.
                        adapter.actionListener?.onAttendeeAction(holder.absoluteAdapterPosition, id, true)
                        holder.delegateBinding?.bookmarkButton?.setButtonBgAndBorder(
                            0,
                            adapter.context.resources.getString(R.string.PRIMARY_COLOR),
                            adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                        )
                        holder.delegateBinding?.bookmarkButton?.setDrawableTintColor(
                            adapter.context.resources.getString(R.string.ACCENT_COLOR)
                        )
                        attendee.setBookmark(false)
                        adapter.refreshItem(holder.absoluteAdapterPosition)
                    }
                } else if (id.length > 0) {
                    // Builds the display name for analytics. A first name "A" and last name "B"
                    // give "A", then a 0x20 character, then "B". An empty first name with last
                    // name "B" gives the 0x20 character followed by "B".
                    var name = ""
                    if (attendee.getFirstName().length > 0) {
                        name = attendee.getFirstName()
                    }
                    if (attendee.getLastName().length > 0) {
                        name = StringBuilder(
                            name
                        ).append(0x20.toChar()).append(attendee.getLastName()).toString()
                    }
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    // The bookmark event is logged to Amplitude for any non-empty id, before the
                    // source check below. It is logged even when the source is not AgendaFragment
                    // and the state is not changed.
                    jsonObject.put("recipient attendee id", id)
                    jsonObject.put("recipient attendee name", name)
                    jsonObject.put("type", "attendee")
                    jsonObject.put("source", "people")
                    AnalyticsHelper().logEvent2(
                        adapter.activity,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "bookmark people",
                        AttendeeAdapter::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                    if (adapter.sourceClassName != ActionSheetFragment::class.java.simpleName &&
                        adapter.sourceClassName == AgendaFragment::class.java.simpleName
                    ) {
                        // Mirrors the un-bookmark path: sends false, swaps the colours to accent
                        // background and primary tint, and marks the item bookmarked before
                        // refreshing the row.
                        adapter.actionListener?.onAttendeeAction(holder.absoluteAdapterPosition, id, false)
                        holder.delegateBinding?.bookmarkButton?.setButtonBgAndBorder(
                            0,
                            adapter.context.resources.getString(R.string.ACCENT_COLOR),
                            adapter.context.resources.getString(R.string.ACCENT_COLOR)
                        )
                        holder.delegateBinding?.bookmarkButton?.setDrawableTintColor(
                            adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                        )
                        attendee.setBookmark(true)
                        adapter.refreshItem(holder.absoluteAdapterPosition)
                    }
                }
            }

            8 -> { // PollListAdapter
                val pollStatus = host as Ref.ObjectRef<String>
                val adapter = payload as PollListAdapter
                val holder = detail as PollListAdapter.PollItemViewHolder
                // An empty status opens no menu. The status Ref is read at click time, so it
                // reflects the poll's state when the row was last set up by its owner.
                if (pollStatus.element.length > 0) {
                    val anchor = holder.binding?.optionsAnchor
                    val position = holder.absoluteAdapterPosition
                    // Only polls whose status equals the CREATED string get the edit option. Every
                    // other status gets duplicate and remove only.
                    if (pollStatus.element == adapter.context.resources.getString(R.string.CREATED)) {
                        val popupBinding =
                            BoothMenuBinding.inflate(adapter.activity.layoutInflater)
                        val popupWindow =
                            PopupWindow(popupBinding.root, -2, -2, true)
                        popupWindow.showAsDropDown(anchor)
                        StatementBinder.setText(
                            adapter.context,
                            R.string.EDIT,
                            popupBinding.txtEdit
                        )
                        popupBinding.llEdit.visibility = View.VISIBLE
                        popupBinding.imgEdit.visibility = View.VISIBLE
                        popupBinding.imgEdit.setImageDrawable(
                            adapter.activity.getDrawable(R.drawable.ic_edit_booth)
                        )
                        // Captures the position when the menu opens, so edit acts on the row that
                        // was tapped even if the holder is rebound while the popup is showing.
                        popupBinding.llEdit.setOnClickListener(
                            HolderActionListener(
                                holder,
                                adapter,
                                position,
                                popupWindow,
                                5
                            )
                        )

                        StatementBinder.setText(
                            adapter.context,
                            R.string.DUPLICATE,
                            popupBinding.duplicateLabel
                        )
                        popupBinding.duplicateButton.visibility = View.VISIBLE
                        popupBinding.duplicateIcon.visibility = View.VISIBLE
                        popupBinding.duplicateIcon.setImageDrawable(
                            adapter.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        popupBinding.duplicateButton.setOnClickListener(
                            DuplicateListener(
                                adapter,
                                position,
                                popupWindow,
                                7
                            )
                        )

                        StatementBinder.setText(
                            adapter.context,
                            R.string.REMOVE,
                            popupBinding.tvDelete
                        )
                        popupBinding.imgDelete.visibility = View.VISIBLE
                        popupBinding.imgDelete.setImageDrawable(
                            adapter.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        // The remove action for a created poll is handed to ClickDispatcher with
                        // the adapter, holder and popup.
                        popupBinding.layoutDelete.setOnClickListener(
                            ClickDispatcher(
                                5,
                                adapter,
                                holder,
                                popupWindow
                            )
                        )
                    } else {
                        val popupBinding =
                            BoothMenuBinding.inflate(adapter.activity.layoutInflater)
                        val popupWindow = PopupWindow(popupBinding.root, -2, -2, true)
                        popupWindow.showAsDropDown(anchor)
                        StatementBinder.setText(
                            adapter.context,
                            R.string.DUPLICATE,
                            popupBinding.duplicateLabel
                        )
                        popupBinding.duplicateButton.visibility = View.VISIBLE
                        popupBinding.duplicateIcon.visibility = View.VISIBLE
                        popupBinding.duplicateIcon.setImageDrawable(
                            adapter.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        // For non-created polls, duplicate goes through PopupActionListener
                        // instead of the DuplicateListener used for created polls.
                        popupBinding.duplicateButton.setOnClickListener(
                            PopupActionListener(
                                adapter,
                                position,
                                popupWindow,
                                5
                            )
                        )

                        StatementBinder.setText(
                            adapter.context,
                            R.string.REMOVE,
                            popupBinding.tvDelete
                        )
                        popupBinding.imgDelete.visibility = View.VISIBLE
                        popupBinding.imgDelete.setImageDrawable(
                            adapter.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        // Routes remove back into this class as kind 9, which checks the main
                        // stage before deleting and dismisses this popup.
                        popupBinding.layoutDelete.setOnClickListener(
                            ActionClickListener(
                                9,
                                adapter,
                                holder,
                                popupWindow
                            )
                        )
                    }
                }
            }

            9 -> { // PollListAdapter
                val adapter = host as PollListAdapter
                val holder = payload as PollListAdapter.PollItemViewHolder
                val popup = detail as PopupWindow
                var pollItemMainStage = false
                val activity = adapter.activity
                // The main-stage check only runs inside SessionDetailActivity. In any other host
                // the poll is deleted straight away.
                if (activity is SessionDetailActivity) {
                    // The poll counts as on the main stage only when the activity's current poll
                    // has a non-null id equal to this row's poll id. Two null ids do not match.
                    pollItemMainStage = (activity.pollItem != null
                            && activity.pollItem?.getPollId() != null
                            && activity.pollItem?.getPollId() == adapter.polls[holder.absoluteAdapterPosition].getPollId())
                    if (pollItemMainStage) {
                        // For a poll on the main stage, deletion is left to
                        // PollRemoveConfirmListener once the user confirms, so nothing is deleted
                        // here.
                        MessageHelper.showConfirmDialog(
                            adapter.activity,
                            adapter.context.resources.getString(
                                R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE,
                            ),
                            adapter.context.resources.getString(
                                R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE,
                            ),
                            adapter.context.resources.getString(
                                R.string.CONFIRM,
                            ),
                            adapter.context.resources.getString(
                                R.string.CANCEL,
                            ),
                            PollRemoveConfirmListener(
                                adapter, holder,
                            )
                        )
                    }
                }
                if (!pollItemMainStage) {
                    adapter.deletePoll(holder.absoluteAdapterPosition)
                }
                // Dismisses the menu in every path, including while the confirm dialog is showing.
                popup.dismiss()
            }

            10 -> { // QuizAdapter
                val adapter = host as QuizAdapter
                val item = payload as GeneralSurveyListItem
                val holder = detail as QuizAdapter.QuizViewHolder
                // The callback is an optional function on the adapter. When it is null the tap
                // does nothing. Otherwise it receives the survey item and the current row
                // position.
                val callback = adapter.surveyClickListener
                callback?.invoke(item, holder.absoluteAdapterPosition)
            }

            11 -> { // QuizAdapter
                val adapter = host as QuizAdapter
                val item = payload as GeneralQuizListItem
                val holder = detail as QuizAdapter.QuizViewHolder
                // Works like the survey branch but reads the quiz callback and passes a quiz item.
                val callback = adapter.quizClickListener
                callback?.invoke(item, holder.absoluteAdapterPosition)
            }

            else -> { // BoothAdapter
                val item = host as ExhibitorsItem
                val adapter = payload as BoothAdapter
                val holder = detail as ExhibitorViewHolder
                // The bundle stays empty. The booth id, name and size are sent in the JSON object,
                // with the adapter's page name as the source screen.
                val bundle = Bundle()
                val jsonObject = JSONObject().put("source", "booth")
                jsonObject.put("booth id", item.getExhibitorId())
                jsonObject.put("booth name", item.getName())
                jsonObject.put("booth type", item.getBoothSize())
                AnalyticsHelper().logEvent2(
                    adapter.activity,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    adapter.pageName,
                    bundle,
                    jsonObject
                )
                // The exhibitor id is force-unwrapped and converted with toInt, so a booth item
                // without an id throws here, after the analytics event has already been logged.
                val dialog: BoothProfileDialog =
                    BoothProfileDialog.newInstance(
                        item.getExhibitorId()!!.toInt()
                    )
                (adapter.activity as FragmentActivity).supportFragmentManager.let { it1 ->
                    dialog.show(
                        it1,
                        BoothProfileDialog.TAG
                    )
                }
                // Sets the bookmark callback after show is called and ties it to this item, so
                // bookmark changes made in the dialog are reported against the tapped exhibitor.
                dialog.bookmarkCallback =
                    BookmarkStatusObjectCallback(
                        item
                    )
                // Disables the view button and re-enables it 50 ms later on the main looper, so a
                // double tap within that window does not open a second dialog.
                holder.viewButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    { holder.viewButton.isEnabled = true }, 50L
                )
            }
        }
    }
}
