/*
 * Routes every click through one View.OnClickListener whose behaviour is fixed by an integer case
 * id given at construction. The untyped receiver and payload are cast inside each case to the pair
 * of types that case expects, so a wrong pairing only fails with a ClassCastException when the
 * view is clicked. Cases that work on lists read the holder's adapter position at click time
 * rather than at bind time. Depending on the case, a click updates widgets directly, hands a
 * result to a listener, opens a dialog or popup, or starts an activity. Any id other than 0 to 18
 * falls through to the invoice download branch, which is the only path that starts background
 * work.
 */
package app.torritra.listeners

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.click.BoothClickListener
import app.click.ClickListener
import app.click.MenuClickListener

import bj.RoomListFragment
import bn.ItemCallback

import app.events.AttendeeFragment
import app.events.DetailFragment
import app.events.LoungeFragment
import app.events.PeopleHostFragment
import app.events.ReceptionFragment
import app.events.SessionFilterFragment
import app.events.SessionTagFilterFragment
import app.events.TimeDateSelectionFragment

import kotlin.jvm.internal.Ref

import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.EmojiModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.session.model.response.Agenda
import com.torritra.ui.activity.AboutEventActivity
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

import clicks.ActionClickListener

import app.session.detail.RxCallbackAdapter as ConsumerAdapter

import app.exhibitor.UploadHostFragment

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import dialog.ThemeDialogBuilder

import app.profile.callbacks.InvoiceResultHandler

import app.onboarding.PersonalInfoFragment
import app.onboarding.TicketAndInvoicesFragment

import app.filters.FilterTypeFragment

import nj.ErrorReturnFunction
import nj.MapFunction

import app.ui.AttendeeAdapter
import app.ui.AttendeeItemAdapter
import app.ui.BriefcaseActionDialog
import app.click.ClickDispatcher
import app.quiz.ui.ContestListAdapter
import app.ui.GroupChatAdapter
import app.ui.LiveUsersAdapter
import app.ui.MultiSelectAdapter
import app.ui.PollListAdapter
import app.ui.PopupActionListener
import app.ui.RoomsAdapter

import config.EventConfig

import app.adapter.holders.AgendaHolder

import pj.InvoiceErrorMapper
import pj.InvoiceSuccessMapper
import pj.ProfileRepository

import app.quiz.ui.AttendeeActionListener
import app.quiz.ui.ContestEntryAdapter

import app.databinding.BoothMenuBinding

import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper

import app.time.TimeFormatter

import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.ContestDetailsDialog
import app.meeting.scheduling.EmojiBottomSheet
import app.meeting.scheduling.ExhibitorFilterFragment
import app.meeting.scheduling.RoomInfoDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds only the three constructor values and no other state; the same instance can be set on a
 * view and reused, since each click reads fresh data from the receiver and payload.
 */
class ViewClickHandler(
    val caseId: Int,
    val receiver: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Runs on the main thread as a normal view click. Cases 7 and 10 check the adapter position
     * before using it. The other positional cases index their lists directly with
     * absoluteAdapterPosition.
     */
    override fun onClick(view: View) {
        when (caseId) {
            // Date picker case: the receiver supplies two number pickers and the payload is an
            // optional listener.
            0 -> {
                val view = receiver as ViewBindingActivity
                val listener = payload as ItemCallback<Int>?
                val month = view.monthNumberPicker.value
                val year = view.yearNumberPicker.value
                // Year is passed first and month second. If the payload is null, the selection is
                // read and then dropped.
                listener?.onDateSelected(year, month)
            }
            // Works out the agenda's start instant and reports it, with its live flag, to the
            // holder's listener.
            1 -> {
                val item = receiver as Agenda
                val holder = payload as AgendaHolder
                try {
                    var time = item.time
                    // When the agenda has no display time, one is built from the first
                    // sub-agenda's start_time_milli in the same "hh:mm a" form the parser below
                    // expects. Example: a start of 9:30 in the morning becomes "09:30 AM".
                    if (item.time.isNullOrEmpty()) {
                        time = item.agendaList?.get(0)?.let {
                            it.start_time_milli?.let { it1 ->
                                DateTimeUtils.formatTimestamp(it1.toLong(), holder.activity, "hh:mm a", false)
                            }
                        }
                    }

                    // Joins the first sub-agenda's date and the time with one space, so the text
                    // must match "yyyy-MM-dd hh:mm a". For example, "<yyyy-MM-dd> 09:30 AM" parses
                    // to that instant.
                    val finalDate = TimeFormatter.parseDate(
                            holder.activity,
                            "${item.agendaList?.get(0)?.agenda_date} $time",
                            "yyyy-MM-dd hh:mm a"
                    )

                    var isLive = false
                    // The live state is read from the tag set on the LIVE label, not from the
                    // clock, so it reflects whatever the holder last bound.
                    if (holder.binding.tvLive.tag == "LIVE") {
                        isLive = true
                    }
                    val time1 = finalDate?.time
                    if (time1 != null) {
                        holder.listener?.onTimeUpdate(time1, isLive)
                    } else {
                        // A date that cannot be parsed is still reported, as 0, so the listener
                        // always receives a callback on the success path.
                        holder.listener?.onTimeUpdate(0, isLive)
                    }

                } catch (ex: Exception) {
                    // An empty agendaList makes get(0) throw. That exception, like any other in
                    // this block, is only printed, and then no onTimeUpdate call is made.
                    println("error - ${ex.message}")
                }
            }
            2 -> {
                val builder = receiver as ThemeDialogBuilder
                val activity = payload as ControlsCheckActivity
                // The dialog is cancelled before the toast, so the toast shows over the activity,
                // not over the dialog.
                builder.dialog.cancel()
                Toast.makeText(activity, "Negative Click", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                var data = receiver as UserProfileFieldsItem?
                val activity = payload as OnBoardingActivity
                // A non-empty field value is passed as the url parameter of an embedded document
                // viewer. An empty or null value takes the error branch.
                if (!data?.fieldValue.isNullOrEmpty()) {
                    MessageHelper.openUrl(activity, "https://drive.google.com/viewerng/viewer?embedded=true&url=${data?.fieldValue}")
                } else {
                    var error = activity.getString(R.string.INVALID_WEBSITE_URL)
                    // The toast is skipped if the localized error string is empty.
                    if (error.isNotEmpty()) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                val adapter = receiver as AttendeeItemAdapter
                val item = payload as AttendeeItem
                // Forwards the click unchanged, passing the adapter's source label and a null
                // third argument.
                adapter.attendeeClickListener.onAttendeeClick(adapter.source, item, null)
            }
            5 -> {
                val callback = receiver as GroupChatAdapter
                val holder = payload as GroupChatAdapter.ChatMessageViewHolder
                // The message is looked up at the holder's current position. Messages with a null
                // or empty action get no menu.
                val message = callback.messages[holder.absoluteAdapterPosition]
                val action = message?.action

                if (action != null && action.isNotEmpty()) {
                    val imgOptions = holder.binding.menuButton
                    val imm: InputMethodManager =
                            imgOptions.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the soft keyboard using the menu button's window token before the
                    // popup appears, so the popup is not placed against a shrunken window.
                    imm.hideSoftInputFromWindow(imgOptions.getWindowToken(), 0)
                    // Chooses one of three menus. Delete-only mode comes first. Next, users who
                    // are neither host nor ADMIN get a delete-only menu with different listeners.
                    // Hosts and ADMIN users get pin and delete.
                    if (callback.fragment?.canOnlyDelete == true) {
                        // The !! holds here, because canOnlyDelete == true can only be read when
                        // the fragment is non-null.
                        var bind: BoothMenuBinding = BoothMenuBinding.inflate(callback.fragment!!.layoutInflater)
                        // The fourth PopupWindow argument makes the popup focusable. It is shown
                        // before its rows are filled in, and the content updates in place.
                        val popup = PopupWindow(bind.root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                            showAsDropDown(imgOptions)
                        }

                        bind.tvDelete.text = callback.context.resources.getString(R.string.DELETE)

                        bind.imgDelete.visibility = View.VISIBLE
                        bind.imgDelete.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        callback.context,
                                        R.drawable.ic_delete_product
                                )
                        )

                        // Both rows get listeners built with case 5 and the popup, so those
                        // listeners can dismiss it after acting.
                        bind.layoutMenu.setOnClickListener(BoothClickListener(5, callback, holder, popup))
                        bind.layoutDelete.setOnClickListener(ActionClickListener(5, callback, holder, popup))
                    } else if (
                            callback.fragment?.isHost != true
                            && AppPreferences.getInstance(callback.appContext)?.getString("USER_ROLE", "") != "ADMIN"
                    ) {

                        var bind: BoothMenuBinding? = callback.fragment?.let { BoothMenuBinding.inflate(it.layoutInflater) }

                        // The popup is wrapped in a mutable Ref box rather than passed directly.
                        // The listeners for this branch take that box and reach the popup through
                        // element.
                        var popupWindow: Ref.ObjectRef<PopupWindow> = Ref.ObjectRef()
                        val popup = PopupWindow(bind?.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popupWindow.element = popup
                        popup.showAsDropDown(imgOptions)

                        bind?.tvDelete?.text = callback.context.resources.getString(R.string.DELETE)

                        bind?.imgDelete?.visibility = View.VISIBLE
                        bind?.imgDelete?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        callback.context,
                                        R.drawable.ic_delete_product
                                )
                        )

                        // This branch uses case 3 listeners rather than the case 5 pair used in
                        // delete-only mode.
                        bind?.layoutMenu?.setOnClickListener(ClickDispatcher(3, callback, holder, popupWindow))
                        bind?.layoutDelete?.setOnClickListener(MenuClickListener(3, callback, holder, popupWindow))
                    } else {
                        var bind: BoothMenuBinding? = callback.fragment?.let { BoothMenuBinding.inflate(it.layoutInflater) }
                        val popup = PopupWindow(bind?.root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                            showAsDropDown(imgOptions)
                        }

                        if (action.isNotEmpty()) {
                            // The pin label depends on the message's action compared with the
                            // upper-cased PIN and UNPIN strings. An action equal to the
                            // upper-cased UNPIN text shows UNPIN, and any other non-empty action
                            // shows PIN.
                            if (action == callback.context.resources.getString(R.string.PIN).uppercase()) {
                                bind?.tvPin?.text = callback.context.resources.getString(R.string.PIN)
                            } else if (action == callback.context.resources.getString(R.string.UNPIN)
                                            .uppercase()) {
                                bind?.tvPin?.text = callback.context.resources.getString(R.string.UNPIN)
                            } else {
                                bind?.tvPin?.text = callback.context.resources.getString(R.string.PIN)
                            }
                        }

                        bind?.imgPin?.visibility = View.VISIBLE
                        bind?.imgPin?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        callback.context,
                                        R.drawable.ic_pinned_msg_indicator
                                )
                        )

                        bind?.imgDelete?.visibility = View.VISIBLE
                        bind?.imgDelete?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        callback.context,
                                        R.drawable.ic_delete_product
                                )
                        )

                        bind?.layoutPin?.visibility =
                                if (callback.fragment?.isHost == true || AppPreferences.getInstance(callback.appContext)?.getString("USER_ROLE", "") == "ADMIN")
                                    View.VISIBLE
                                else
                                    View.GONE

                        // The pin row receives the raw action string so its listener can decide
                        // between pinning and unpinning. The delete row uses case 8 of
                        // ClickListener.
                        bind?.layoutPin?.setOnClickListener(PopupActionListener(holder, callback, action, popup))
                        bind?.layoutDelete?.setOnClickListener(ClickListener(8, callback, holder, popup))
                    }
                }
            }
            6 -> {
                val callback = receiver as LiveUsersAdapter
                val holder = payload as LiveUsersAdapter.LiveUserViewHolder
                // Lounge adapters read from channelUsers; every other source reads from liveUsers.
                // Both paths build the same chat intent.
                if (callback.source == "LOUNGE") {
                    // Joins the first and last name with one space and then trims. A null last
                    // name turns "X " into "X", and two nulls give an empty name.
                    val name = "${callback.channelUsers[holder.absoluteAdapterPosition]?.firstName.orEmpty()} ${callback.channelUsers[holder.absoluteAdapterPosition]?.lastName.orEmpty()}".trim()
                    val intent = Intent(callback.context, NewChatActivity::class.java)
                    intent.putExtra("IsFromChatMessages", true)
                    // An empty CHAT_ID together with a TARGET_ID opens a chat addressed to the
                    // user rather than to an existing conversation.
                    intent.putExtra("CHAT_ID", "")
                    intent.putExtra("TARGET_ID", callback.channelUsers[holder.absoluteAdapterPosition]?.userId)
                    intent.putExtra("CHAT_NAME", name)
                    callback.context.startActivity(intent)
                } else {
                    val name = "${callback.liveUsers[holder.absoluteAdapterPosition]?.firstName.orEmpty()} ${callback.liveUsers[holder.absoluteAdapterPosition]?.lastName.orEmpty()}".trim()
                    val intent = Intent(callback.context, NewChatActivity::class.java)
                    intent.putExtra("IsFromChatMessages", true)
                    intent.putExtra("CHAT_ID", "")
                    intent.putExtra("TARGET_ID", callback.liveUsers[holder.absoluteAdapterPosition]?.userId)
                    intent.putExtra("CHAT_NAME", name)
                    callback.context.startActivity(intent)
                }
            }
            7 -> {
                val holder = receiver as MultiSelectAdapter.MultiSelectViewHolder
                val adpater = payload as MultiSelectAdapter
                // Skips detached holders (NO_POSITION) and positions past the end of
                // selectedItems, so a fast double tap on a removed row does nothing.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION && adpater.selectedItems.size > holder.absoluteAdapterPosition) {
                    adpater.selectedItems.removeAt(holder.absoluteAdapterPosition)
                    // The item is removed from the list before notifyItemRemoved, so the adapter's
                    // count already matches when RecyclerView asks for it. The removal callback
                    // runs last.
                    adpater.notifyItemRemoved(holder.absoluteAdapterPosition)
                    adpater.onItemRemoved.invoke()
                }
            }
            8 -> {
                val holder = receiver as RoomsAdapter.RoomViewHolder
                val adapter = payload as RoomsAdapter
                // Disables the row while the dialog opens so a rapid second tap cannot show a
                // second dialog. It is re-enabled 200 ms later on the main looper.
                holder.binding!!.layoutRoom.isEnabled = false
                // Lists shown from RoomListFragment identify rooms by roomId, and all others by
                // id. A missing value becomes "".
                val roomId: String = if (adapter.cameFrom == RoomListFragment::class.java.simpleName) {
                    adapter.rooms[holder.absoluteAdapterPosition]?.roomId ?: ""
                } else {
                    adapter.rooms[holder.absoluteAdapterPosition]?.id ?: ""
                }
                val modal = RoomInfoDialog.newInstance(
                        adapter.rooms[holder.absoluteAdapterPosition],
                        roomId,
                        ""
                )
                modal.show(
                        (adapter.activity as FragmentActivity).supportFragmentManager,
                        RoomInfoDialog.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding?.layoutRoom?.isEnabled = true
                }, 200)
            }
            9 -> {
                val item = receiver as Attendees
                val holder = payload as AttendeeAdapter
                val name = "${item.firstName}" + " " + "${item.lastName}"
                // Attendees listed from AttendeeFragment are addressed by userId, and all others
                // by id. The conversation extra always carries id.
                var participantId: String? = if (holder.cameFrom == AttendeeFragment::class.java.simpleName) {
                    item.userId
                } else {
                    item.id
                }

                val intent = Intent(holder.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("CONVERSATION_CHAT_ID", item.id)
                intent.putExtra("TARGET_ID", participantId)
                intent.putExtra("CHAT_NAME", name)
                holder.context.startActivity(intent)
            }
            10 -> {
                val adapter = receiver as BriefcaseActionDialog
                val holder = payload as BriefcaseActionDialog.ViewHolder
                // Returns early for any position outside files, including NO_POSITION (-1), so the
                // indexing below stays in range.
                if (holder.absoluteAdapterPosition !in adapter.files.indices) return
                // Builds the file URL as imageBaseUrl + "brochure/" + event id + "/" + filename.
                // For example, "a.pdf" becomes <base>brochure/<eventId>/a.pdf.
                var sourceFile = "${Store.imageBaseUrl}brochure/${EventConfig.eventId}/${adapter.files[holder.absoluteAdapterPosition]?.filename}"
                // Only files whose format equals the PDF enum's string are wrapped in the embedded
                // document viewer; other formats load their URL directly in the web view.
                if (adapter.files.size > holder.absoluteAdapterPosition && adapter.files[holder.absoluteAdapterPosition].format == FileFormatEnum.PDF.toString()) {
                    sourceFile = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Store.imageBaseUrl}brochure/${EventConfig.eventId}/${adapter.files[holder.absoluteAdapterPosition].filename}"
                }
                println("File Path => ${sourceFile}")
                val intent = Intent(adapter.context, WebViewActivity::class.java)
                intent.putExtra("TITLE", adapter.context.getString(R.string.PREVIEW))
                intent.putExtra("URL", sourceFile)
                // Tells WebViewActivity which screen opened it through the camefrom extra.
                intent.putExtra("camefrom", BriefcaseActionDialog::class.java.simpleName)
                adapter.context.startActivity(intent)
            }
            11 -> {
                val adapter = receiver as ContestListAdapter
                val view_holder = payload as ContestListAdapter.ContestViewHolder
                var args_dialog = Bundle()
                // The dialog only receives the caller's class name; no contest data is passed in
                // its arguments.
                args_dialog.putString("camefrom", ContestListAdapter::class.java.simpleName)
                var dialog_fragment = ContestDetailsDialog()
                dialog_fragment.arguments = args_dialog
                dialog_fragment.show(
                        (adapter.activity as FragmentActivity).supportFragmentManager,
                        ContestDetailsDialog.TAG
                )
                // Unlike the room case, the row is disabled after the dialog is shown, and it is
                // re-enabled 200 ms later.
                view_holder.binding!!.layoutContest.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    view_holder.binding?.layoutContest?.isEnabled = true
                }, 200)
            }
            // Switches the row into its submitted state entirely on the client. It disables the
            // question, removes and hides the option views, hides submit, and shows the submitted,
            // thank-you and results layouts.
            12 -> {
                val viewHolder = receiver as PollListAdapter.PollItemViewHolder
                val adapter = payload as PollListAdapter
                viewHolder.binding?.tvPollQuestion?.isEnabled = false
                viewHolder.binding?.layoutSubmitted?.visibility = View.VISIBLE
                viewHolder.binding?.tvPollQuestion?.text =
                        adapter.polls[viewHolder.absoluteAdapterPosition].pollQuestion
                viewHolder.binding?.layoutOptions?.removeAllViews()
                viewHolder.binding?.layoutThankYou?.visibility = View.VISIBLE
                viewHolder.binding?.btnSubmit?.visibility = View.GONE
                viewHolder.binding?.layoutOptions?.visibility = View.GONE
                viewHolder.binding?.layoutResults?.visibility = View.VISIBLE
            }
            13 -> {
                val context = receiver as ContestEntryAdapter
                val item = payload as ResponseContestItem
                var content_bundle = Bundle()
                content_bundle.putString("AttendeeId", item.user?.id.toString())
                // A null user makes the id string the text "null", because Kotlin's toString on a
                // null receiver returns "null".
                var attendee_bottomSheet = ActionSheetFragment.newInstance(
                        AttendeeAdapter::class.java.simpleName,
                        0,
                        "",
                        item.user?.id.toString()
                )
                // The action listener is attached before show, so it is already present when the
                // sheet is created.
                attendee_bottomSheet.actionListener = AttendeeActionListener()
                attendee_bottomSheet.show(
                        context.fragment.requireActivity().supportFragmentManager,
                        ActionSheetFragment.TAG
                )
            }
            14 -> {
                val buttonsLis = receiver as EmojiBottomSheet
                val modal = payload as EmojiModel
                // Dismisses the sheet first, then reports the chosen icon value and the sheet's
                // own target to its listener.
                buttonsLis.dismiss()
                buttonsLis.listener?.onEmojiSelected(modal.iconValue, buttonsLis.target)
            }
            15 -> {
                val fragment = receiver as ExhibitorFilterFragment
                val resetAll = payload as LinearLayout
                // The bottom sheet is dismissed before any filter work, so a branch that shows an
                // error message shows it after the sheet has closed.
                fragment.bottomSheetDialog.dismiss()
                // The caller name decides how many filter pages are read and which listener
                // receives each one.
                if (fragment.callerName==FilterTypeFragment::class.java.simpleName){
                    //filterFragments size
                    if(fragment.filterFragments.size>0){
                        fragment.selectedTypeCount = 0
                        fragment.selectedTrackCount = 0
                        // Page 0 becomes types and page 1 becomes tracks. The listeners then
                        // receive them crosswise: tracks go to the category listener and types to
                        // the tag listener.
                        fragment.selectedTypes = (fragment.filterFragments.get(0).fragment as SessionFilterFragment).getSelectedItems()
                        fragment.selectedTracks = (fragment.filterFragments.get(1).fragment as SessionFilterFragment).getSelectedItems()
                        fragment.categorySelectListener?.onCategorySelected(fragment.selectedTracks)
                        fragment.tagSelectListener?.onTagSelected(fragment.selectedTypes)
                        fragment.applyListener?.onApplyClicked()
                    }
                } else if (fragment.callerName==SessionTagFilterFragment::class.java.simpleName){
                    //filterFragments size
                    if(fragment.filterFragments.size>0){
                        // Three pages in order: tracks, types and tags. Each goes to its own
                        // listener before apply.
                        fragment.selectedTracks=(fragment.filterFragments.get(0).fragment as SessionFilterFragment).getSelectedItems()
                        fragment.selectedTypes=(fragment.filterFragments.get(1).fragment as SessionFilterFragment).getSelectedItems()
                        fragment.selectedTags=(fragment.filterFragments.get(2).fragment as SessionFilterFragment).getSelectedItems()
                        fragment.categorySelectListener?.onCategorySelected(fragment.selectedTracks)
                        fragment.subCategorySelectListener?.onSubCategorySelected(fragment.selectedTypes)
                        fragment.tagSelectListener?.onTagSelected(fragment.selectedTags)
                        fragment.applyListener?.onApplyClicked()
                    }
                } else if (fragment.callerName==DetailFragment::class.java.simpleName){
                    //filterFragments size
                    if(fragment.filterFragments.size>0){
                        fragment.roomsSelectedFilter=(fragment.filterFragments.get(0).fragment as SessionFilterFragment).getSelectedItems()
                        val dateFragment=(fragment.filterFragments.get(1).fragment as TimeDateSelectionFragment)
                        dateFragment.let {
                            var temp = ArrayList<String>()
                            // Each non-empty date field is converted to epoch milliseconds in the
                            // user's time zone and stored as text, start first. So temp holds 0, 1
                            // or 2 entries.
                            if (it.binding.etStartDate.text!!.toString().isNotEmpty()) {
                                temp.add("${DateTimeUtils.getTimeInMillis(it.requireContext(), "${it.binding.etStartDate.text!!.toString()}",
                                        DateTimeUtils.getUserTimeZone(it.requireContext())
                                )}")
                            }
                            if (it.binding.etEndDate.text!!.toString().isNotEmpty()) {
                                temp.add("${DateTimeUtils.getTimeInMillis(it.requireContext(), "${it.binding.etEndDate.text!!.toString()}",
                                        DateTimeUtils.getUserTimeZone(it.requireContext())
                                )}")
                            }
                            fragment.roomsSelectedDate=temp
                        }
                        // Both a start and an end date are needed, and the end has to come after the start
                        if (fragment.roomsSelectedDate.size != 0 &&
                                !(fragment.roomsSelectedDate.size == 2 &&
                                        fragment.roomsSelectedDate[1].toLong() > fragment.roomsSelectedDate[0].toLong())) {
                            MessageHelper.showMessage(
                                    fragment.requireActivity(),
                                    "${fragment.resources.getString(R.string.PLEASE_SELECT_START_AND_END_DATE)}",
                                    fragment.requireActivity().window.decorView as ViewGroup,
                                    0,
                                    true
                            )
                        } else {
                            fragment.categorySelectListener?.onCategorySelected(fragment.roomsSelectedFilter)
                            // Dates travel through the sub-category listener as millisecond
                            // strings, and rooms travel through the category listener.
                            fragment.subCategorySelectListener?.onSubCategorySelected(fragment.roomsSelectedDate)
                            fragment.tagSelectListener?.onTagSelected(fragment.selectedTags)
                            fragment.applyListener?.onApplyClicked()
                        }
                    }
                }  else if (fragment.callerName==LoungeFragment::class.java.simpleName){
                    //filterFragments size
                    if(fragment.filterFragments.size>0){
                        // For the lounge, only the room selection is stored; no listener or apply
                        // callback runs.
                        fragment.roomsSelectedFilter=(fragment.filterFragments.get(0).fragment as SessionFilterFragment).getSelectedItems()
                    }
                } else if (fragment.callerName==PeopleHostFragment::class.java.simpleName){
                    if(fragment.filterFragments.size>0){
                        // With nothing selected, the click is forwarded to the reset-all view
                        // passed as payload, so the reset logic runs as if that view had been
                        // tapped.
                        if (fragment.selectedFilterCount==0){
                            resetAll.performClick()
                        }else{
                            // The key for the visible tab is its defaultFieldName, or its
                            // fieldName if that is empty. The entry is set to an empty list before
                            // the pages are re-read.
                            var selectedFilterChip=fragment.filterFields[fragment.layoutBottomSheetDorteRexBinding.viewPager.currentItem].defaultFieldName.ifEmpty { fragment.filterFields[fragment.layoutBottomSheetDorteRexBinding.viewPager.currentItem].fieldName }
                            fragment.selectedFilterMap?.put(selectedFilterChip, emptyList())
                            fragment.selectedTypes=(fragment.filterFragments.get(fragment.currentFilterPosition).fragment as SessionFilterFragment).getSelectedItems()
                            var temp=0
                            // Walks every page with the matching entry of filterFields, so
                            // filterFields must have at least as many entries as filterFragments.
                            fragment.filterFragments.forEachIndexed { i, fragment1 ->
                                println("Data of selected filter = ${fragment.filterFields}")
                                // Page keys fall back one step further than the current-tab key:
                                // defaultFieldName, then fieldName, then id.
                                var itemSelectedFilterChip = fragment.filterFields[i].defaultFieldName.ifEmpty { fragment.filterFields[i].fieldName.ifEmpty { fragment.filterFields[i].id } }
                                // The clear flag is reset after its first use, so it removes the
                                // entry of only the first page visited, page 0.
                                if(fragment.clearSelectedFilter) {
                                    fragment.selectedFilterMap?.remove(itemSelectedFilterChip)
                                    fragment.clearSelectedFilter = false
                                }
                                val selectedItems = (fragment1.fragment as SessionFilterFragment).getSelectedItems()
                                // A page with selections replaces its map entry with fresh Tags
                                // marked as selected. fieldDataType is true when the field has a
                                // defaultFieldName.
                                if(selectedItems.isNotEmpty()){
                                    val itemTempList=ArrayList<Tags>()
                                    selectedItems.forEach {
                                        if(itemSelectedFilterChip=="Interest"||itemSelectedFilterChip=="Industry"){
                                            itemTempList.add(Tags(it,true,fragment.filterFields.get(i).id,fieldName = itemSelectedFilterChip,fieldDataType = fragment.filterFields.get(i).defaultFieldName.isNotEmpty()))
                                        }else{
                                            itemTempList.add(Tags(it,true,fragment.filterFields.get(i).id,fieldName = itemSelectedFilterChip,fieldDataType = fragment.filterFields.get(i).defaultFieldName.isNotEmpty()))
                                        }
                                        temp=temp+1
                                    }
                                    fragment.selectedFilterMap?.put(itemSelectedFilterChip,itemTempList)
                                }else{
                                    // A page without new selections still counts the items already
                                    // stored under its key. Example: page 0 with 2 new picks and
                                    // page 1 holding 3 stored tags gives temp = 5.
                                    for (index in 0 until (fragment.selectedFilterMap?.get(itemSelectedFilterChip)?.size ?: 0)){
                                        temp=temp+1
                                    }
                                }
                            }
                            if(fragment.selectedFilterMap!=null){
                                // Sends the map, the total count and the first two tab titles. A
                                // null map skips this call, but apply still runs.
                                fragment.filterChangeListener?.onFilterChanged(fragment.selectedFilterMap!!,temp,fragment.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(0)?.text.toString(),fragment.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(1)?.text.toString())
                            }
                            fragment.applyListener?.onApplyClicked()
                        }
                    }
                }
            }
            16->{
                var container = receiver as ReceptionFragment
                val item = payload as StateCallResponse
                val intent= Intent(container.requireActivity(), AboutEventActivity::class.java)
                // The response is passed whole as an intent extra, so StateCallResponse has to fit
                // one of putExtra's Parcelable or Serializable overloads.
                intent.putExtra("STATECALL_RESPONSE",item)
                // Started through the fragment, so the launch is tied to the fragment's host
                // activity.
                container.startActivity(intent)
            }
            17->{
                val popupWindow = receiver as PopupWindow
                val fragment = payload as UploadHostFragment
                // The popup is dismissed in every case. The file picker opens only when
                // isPermissionGranted returns true; otherwise the click ends with the popup
                // closed.
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= 23) {
                    if (fragment.isPermissionGranted()) {
                        fragment.openFilePicker()
                    }
                } else {
                    if (fragment.isPermissionGranted()) {
                        fragment.openFilePicker()
                    }
                }
            }
            18->{
                val popupWindow = receiver as PopupWindow
                val fragment = payload as PersonalInfoFragment
                // Same pattern for the profile image: dismiss, then pick an image only if
                // permission is already granted.
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= 23) {
                    if (fragment.isPermissionGranted()) {
                        fragment.pickImage()
                    }
                } else {
                    if (fragment.isPermissionGranted()) {
                        fragment.pickImage()
                    }
                }
            }
            else -> {
                val popupWindowRef = receiver as PopupWindow
                val fragment = payload as TicketAndInvoicesFragment
                // Runs only while the popup is still showing. A second tap after dismissal does
                // not start a second download.
                if (popupWindowRef.isShowing) {
                    popupWindowRef.dismiss()
                    // Copies the invoice fields into a new response and adds the fragment's event
                    // logo and name. A null ticketInvoice leaves every copied field null, and the
                    // currency symbol becomes sign.
                    val response = TicketInvoiceResponse().apply {
                        discount = fragment.ticketInvoice?.discount
                        invoiceDate = fragment.ticketInvoice?.invoiceDate
                        invoiceNo = fragment.ticketInvoice?.invoiceNo
                        invoiceTo = fragment.ticketInvoice?.invoiceTo
                        processingFee = fragment.ticketInvoice?.processingFee
                        quantity = fragment.ticketInvoice?.quantity
                        subtotal = fragment.ticketInvoice?.subtotal
                        tickets = fragment.ticketInvoice?.tickets
                        eventLogo = fragment.eventLogo
                        eventName = fragment.eventName
                        sign = fragment.ticketInvoice?.currency?.symbol
                    }
                    val viewModel: ProfileSectionsViewModel = fragment.profileViewModel
                    val request = Request(Payload(response))
                    val repository = viewModel.profileRepository
                    // downloadInvoice's result is converted with toObservable so it can be chained
                    // with the observable operators below.
                    val invoiceObservable = repository.downloadInvoice(request).toObservable()
                    // Map the result, turn errors into a result, start with the loading state,
                    // run on a background scheduler and deliver on the main thread
                    val resultObservable = ObservableOnErrorReturn(
                            ObservableMap(invoiceObservable, MapFunction(InvoiceSuccessMapper, 9)),
                            ErrorReturnFunction(InvoiceErrorMapper, 8)
                    )
                            .startWith(ProfileRepository.InvoiceResult.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    // The subscriber receives Loading first, then a mapped success or error
                    // result, on the main thread.
                    val observer = resultObservable.subscribe(ConsumerAdapter(InvoiceResultHandler(viewModel), 3))
                    // The subscription is added to the view model's CompositeDisposable, so
                    // clearing or disposing that composite cancels an invoice download that is
                    // still running.
                    viewModel.compositeDisposable.add(observer)
                }
            }
        }
    }
}
