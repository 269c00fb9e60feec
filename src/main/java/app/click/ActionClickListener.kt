/*
 * Routes a single View click to one of many screen-specific handlers, chosen by an integer action
 * code fixed when the listener is built. Each branch casts the untyped target and payload to the
 * types it needs, then reads or changes state held by that adapter, dialog, fragment or activity.
 * Some branches open a screen through an Intent; others forward to a callback, update selection
 * state and redraw, log an analytics event, or show a dialog. Branches 0 and 7 disable a view for
 * 200 ms after handling it, so further taps in that window are not delivered.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.contest.CommentsFragment
import app.dialogs.ThemeDialogBuilder
import app.events.ReceptionFragment
import app.events.WhatsHappeningFragment
import app.exhibitor.ExhibitorDialogFragment
import app.exhibitors.ExhibitorListFragment
import app.listeners.SearchItemViewHolder
import app.chat.ChatFragment
import app.meeting.scheduling.DeleteCallback
import meetings.ui.MeetingsAdapter
import app.quiz.ui.TagsAdapter
import app.search.SearchFragment
import app.ui.AgendaAdapter
import app.ui.BriefcaseActionDialog
import app.ui.FeedAdapter
import app.ui.FileItemAdapter
import app.ui.SpeakerFragment
import app.ui.SponsorFragment
import app.ui.SponsorsAdapter
import app.ui.adapters.CertificatesAdapter
import app.datetime.MessageHelper
import app.analytics.AnalyticsHelper
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.ListOfCertificateDetails
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.search.SearchActivity
import org.json.JSONObject

/**
 * The action code selects the branch, and each branch expects its own concrete types for target
 * and payload. If the types do not match the code, the cast at the start of that branch throws
 * ClassCastException. Any code outside 0 to 12 falls into the final search branch.
 */
class ActionClickListener(val action:Int,val target:Any?,val payload:Any?):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // Opens user details for a meeting row through the adapter's listener, then re-enables
            // the clicked view after 200 ms.
            0 -> {
                val holder = target as MeetingViewHolder
                val item =payload as ListSchedule
                // The non-null assertion throws if onClick is called with a null view. Disabling
                // the view blocks further clicks until the delayed post below runs.
                v!!.isEnabled = false
                (holder.bindingAdapter as MeetingsAdapter).listener?.onActionClicked(
                    item,
                    MeetingClickAction.USER_DETAIL
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    { v.isEnabled = true },
                    200
                )
            }
            // Passes the row's string payload straight to the search row's listener. Nothing
            // happens when that listener is null.
            1 -> {
                val holder = target as SearchItemViewHolder
                val item = payload as String
                holder.listener?.onItemClick(item)
            }
            // Reads the picked time from the dialog's ticker, closes the dialog, and shows the
            // time as a toast over the activity.
            2 -> {
                val dialog = target as ThemeDialogBuilder
                val mActivity = payload as ControlsCheckActivity
                val ticker = dialog.getTicker()
                dialog.dialog.cancel()
                // The suffix stays empty in 24-hour mode. For example, hour "09", minute "30" and
                // AM selected in 12-hour mode give "09:30 " followed by the am string resource.
                var amPm = ""
                if (ticker.shouldBeIn12HourFormat) {
                    amPm = if (ticker.isAmSelected) {
                        ticker.getContext().resources.getString(R.string.am)
                    } else {
                        ticker.getContext().resources.getString(R.string.pm)
                    }
                }
                Toast.makeText(
                    mActivity,
                    "HH:MM FORMAT".replace("HH", ticker.selectedHour).replace(
                        "MM",
                        ticker.selectedMinute
                    ).replace("FORMAT", amPm),
                    Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                val dialog = target as BriefcaseActionDialog
                // The payload may be null, and then the dialog receives a null id.
                val item = payload as AttendeeItem?
                dialog.onAttendeeClick(item?.id)
            }
            // Opens the detail screen for the feed entry at the holder's absolute position. The
            // extras carry the entry, type 4 and the adapter's class name as the origin.
            4 ->{
                val adapter = target as FeedAdapter
                val holder = payload as FeedAdapter.ViewHolder
                val intent = Intent(adapter.context, FeedDetailActivity::class.java)
                intent.putExtra(
                    "FeedsItem",
                    adapter.feedList[holder.absoluteAdapterPosition]
                )
                intent.putExtra("type", 4)
                intent.putExtra("camefrom", FeedAdapter::class.java.simpleName)
                adapter.context.startActivity(intent)
            }
            // Moves single selection in the date strip. For example, if row 2 is selected and row
            // 4 is tapped, row 2 is cleared, row 4 is marked, and the listener receives row 4's
            // open-slot date and time-slot flag.
            5->{
                val adapter = target as AgendaAdapter
                val item = payload as AgendaAdapter.ViewHolder
                // A value of -1 means nothing is selected yet, as on the first tap, so no previous
                // row needs clearing.
                if (adapter.selectedPosition != -1) {
                    adapter.datesList[adapter.selectedPosition].setSelected(false)
                }
                adapter.selectedPosition = item.absoluteAdapterPosition
                adapter.datesList[adapter.selectedPosition].setSelected(true)
                // The open-slots date is asserted non-null, so a date without one throws here.
                if (adapter.onDateSelectedListener != null) adapter.onDateSelectedListener!!.onDateSelected(
                    adapter.datesList[adapter.selectedPosition].getMeetingOpenSlotsDate()!!,
                    adapter.datesList[adapter.selectedPosition].getShouldHaveTimeSlot()
                )
                // A full refresh is needed because two rows changed state: the old selection and
                // the new one.
                adapter.notifyDataSetChanged()
            }
            6->{
                val adapter = target as FileItemAdapter
                val item = payload as FileItemAdapter.ViewHolder
                // The bounds check skips clicks whose holder has no binding position, where the
                // value is below zero, or whose position is past the end of the file list.
                if (item.bindingAdapterPosition >= 0 && adapter.arrayListProductFiles.size > item.bindingAdapterPosition) {
                    adapter.onFileClick(
                        adapter.arrayListProductFiles[item.bindingAdapterPosition],
                        item.binding?.fileView,
                        )
                }
            }
            // Despite the variable name, the target is the sponsors adapter. This branch logs a
            // "view sponsor" analytics event and then opens the exhibitor dialog for the tapped
            // row.
            7 ->{
                val fragment = target as SponsorsAdapter
                val holder = payload as SponsorsAdapter.SponsorViewHolder
                val bundle = Bundle()
                val amplitudeSponsorTracking = JSONObject()
                // Maps the screen the adapter was opened from to a source label. For example, the
                // ReceptionFragment simple name gives "reception", and any unmatched name gives
                // "session".
                when (fragment.comingFrom) {
                    ReceptionFragment::class.java.simpleName -> amplitudeSponsorTracking.put(
                        "source",
                        "reception"
                    )

                    WhatsHappeningFragment::class.java.simpleName -> amplitudeSponsorTracking.put(
                        "source",
                        "whats happening"
                    )

                    SpeakerFragment::class.java.simpleName -> amplitudeSponsorTracking.put(
                        "source",
                        "speaker view"
                    )

                    else -> amplitudeSponsorTracking.put(
                        "source",
                        "session"
                    )
                }
                amplitudeSponsorTracking.put("sponsor id", fragment.sponsorId)
                amplitudeSponsorTracking.put(
                    "sponsor name",
                    fragment.sponsorName
                )
                // An empty Bundle is sent together with the JSON properties built above.
                AnalyticsHelper().logEvent2(
                        fragment.activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view sponsor",
                        SponsorFragment::class.java.simpleName,
                        bundle,
                        amplitudeSponsorTracking
                    )
                // The exhibitor id comes from exhibitorsList when the parent screen is the
                // exhibitor list, and from exhibitorDetailsList otherwise. A null entry or id
                // throws NullPointerException.
                val dialogFragment = if (fragment.parentScreen == ExhibitorListFragment::class.java.simpleName) {
                    ExhibitorDialogFragment.newInstance(
                        fragment.exhibitorsList[holder.absoluteAdapterPosition]?.exhibitorId!!,
                        null,null,
                        6
                    )
                } else {
                    ExhibitorDialogFragment.newInstance(
                        fragment.exhibitorDetailsList[holder.absoluteAdapterPosition]?.exhibitorId!!,
                        null,null,
                        6
                    )
                }

                // The cast throws if the adapter's activity is not a FragmentActivity.
                dialogFragment.show(
                    (fragment.activity as FragmentActivity).supportFragmentManager,
                    ExhibitorDialogFragment.TAG
                )
                // The row stays disabled for 200 ms, so repeated taps cannot stack dialogs in that
                // window.
                holder.itemView.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(
                    { holder.itemView.setEnabled(true) },200
                )
            }

            8->{
                val adapter = target as TagsAdapter
                val tag = payload as Tags
                // Clears every selected tag before marking the clicked one, so at most one tag in
                // the list stays selected afterwards.
                for (i in 0 until adapter.tagsList.size) {
                    if (adapter.tagsList[i].isSelected) {
                        adapter.tagsList[i].isSelected = false
                    }
                }
                tag.isSelected = true
                adapter.notifyDataSetChanged()
                // A tag titled with the "other" report option is reported to the adapter as the
                // OTHERS string, and any other tag by its own title.
                if(tag.title == adapter.context.resources.getString(R.string.REPORT_USER_OTHER_OPTION)){
                    adapter.onTagSelected(adapter.context.resources.getString(R.string.OTHERS))
                }else
                    adapter.onTagSelected(tag.title)
            }
            // Opens the certificate's URL in the given activity only when cUrl is not null.
            9->{
                val fragment = target as ListOfCertificateDetails
                val mActivity = payload as Activity
                fragment.cUrl?.let {
                    MessageHelper.openUrl(mActivity, it)
                }
            }
            // Starts a chat with the user at the tapped position. The chat id is left empty, and
            // the target id is that user's id.
            10 ->{
                val adapter = target as CertificatesAdapter
                val holder = payload as CertificatesAdapter.CertificateViewHolder
                // The name is first name, a space, then last name, so a missing part appears as
                // the text "null".
                val chatName: String =adapter.usersList[holder.absoluteAdapterPosition].firstName + " " + adapter.usersList[holder.absoluteAdapterPosition].lastName
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra(
                    "IsFromChatMessages",
                    true
                )
                intent.putExtra(
                    "CHAT_ID",
                    ""
                )
                intent.putExtra(
                    "TARGET_ID",
                    adapter.usersList[holder.absoluteAdapterPosition].id
                )
                intent.putExtra(
                   "CHAT_NAME",chatName
                )
                adapter.context.startActivity(intent)
            }

            11 ->{
                val fragment = target as ChatFragment
                val poPup = payload as PopupWindow
                // Asks for confirmation before deleting the conversation. The chat name fills the
                // message, and the confirm action goes to a DeleteCallback bound to this fragment.
                MessageHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.DELETE_THIS_CONVERSATION), fragment.getString(
                        R.string.DELETE_CHAT_CONFIRMATION_MSG,
                        fragment.chatName
                    ), fragment.getString(R.string.DELETE), fragment.getString(R.string.CLOSE),
                    DeleteCallback(fragment)
                )
                // The popup is dismissed right after the dialog is shown, whichever button the
                // user later picks.
                poPup.dismiss()
            }

            12 ->{
                val fragment = target as CommentsFragment
                val item = payload as ResponseContestItem
                // Throws if the contest item has no user. Otherwise the user id is passed on as a
                // string.
                fragment.onUserClick(item.user!!.id.toString())
            }

            else ->{
                // Catches every code not handled above. Here the target must be a Context and the
                // payload a SearchFragment.
                val context = target as Context
                val fragment = payload as SearchFragment
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("camefrom", SearchFragment::class.java.simpleName)
                // The extra key depends on the fragment's origin. An origin of
                // "ViewAllNavigationActivity" sends the reception category, and any other origin
                // sends the exhibitor category.
                if (fragment.comingFrom == "ViewAllNavigationActivity") intent.putExtra(
                    "EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION",
                    fragment.categoryFromReception
                ) else intent.putExtra(
                    "EXHIBITOR CATEGORY",
                    fragment.exhibitorCategory
                )
                // The activity is started from the fragment. The context is used only to build the
                // Intent.
                fragment.startActivity(intent)
            }

        }
    }
}
