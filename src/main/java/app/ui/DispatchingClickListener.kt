/*
 * Routes one click to one of eight handlers chosen by actionType, casting target and extra to the
 * types that handler expects: 0 opens an attachment popup menu, 1 toggles tag selection, 2 adds or
 * removes an attendee bookmark, 3 opens a chat, 4 reports a Q&A action, 5 opens an attendee action
 * sheet, 6 opens a brochure file, and any other value selects a country. The caller must pair each
 * actionType with matching target and extra types, or onClick throws a ClassCastException. In
 * every branch, position indexes into that handler's own list. No state is kept on the listener
 * between clicks.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.events.ListFragment
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.chat.NewChatActivity
import app.meeting.scheduling.LikedByFragment
import app.meeting.scheduling.RemoveBookmarkObserver
import app.meeting.scheduling.AddBookmarkObserver
import app.meeting.scheduling.AddBookmarkEventHandler
import org.json.JSONObject
import app.meeting.scheduling.ActionSheetFragment
import app.analytics.AnalyticsHelper
import app.booth.BoothProfileDialog
import config.EventConfig
import app.session.detail.RxCallbackAdapter as ConsumerAdapter
import network.NetworkUtils as ConnectionUtils
import app.observers.CallbackObserver
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import ui.CountryAdapter

// Handles the clicks of several lists; actionType selects the handler
class DispatchingClickListener(
    val target: Any?,
    val position: Int,
    val extra: Any?,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Accepts extra before position and forwards to the primary constructor, so both argument
     * orders build the same listener.
     */
    constructor(target: Any?, extra: Any?, position: Int, actionType: Int) : this(
        target,
        position,
        extra,
        actionType
    )

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val callback = target as MeetingDeclineClickListener
                val pos = position
                val viewHolder = extra as MeetingDeclineClickListener.ViewHolder
                // A non-empty isInBrifcase() value is passed on to the menu, while a null or empty
                // one becomes the literal "NO".
                if (callback.fileList[pos].isInBrifcase() != null && callback.fileList[pos].isInBrifcase()!!.isNotEmpty()) {
                    callback.showPopupMenu(
                        viewHolder.rowItemFileAttachmentBinding!!.imgMore,
                        pos,
                        callback.fileList[pos].isInBrifcase()!!
                    )
                } else {
                    callback.showPopupMenu(viewHolder.rowItemFileAttachmentBinding!!.imgMore, pos, "NO")
                }
            }

            1 -> {
                val callback = target as ResultsAdapter
                val tags = extra as Tags
                val pos = position
                // Remove mode takes precedence over selection: the tag is taken out of the
                // adapter's list and the whole list is redrawn.
                if (callback.isRemoveMode) {
                    callback.tags.remove(tags)
                    callback.notifyDataSetChanged()
                    // The check runs after the removal, so removing the last selected tag triggers
                    // onTagsEmpty.
                    if (callback.getSelectedTags().isEmpty()) callback.listener.onTagsEmpty()
                } else if (callback.isSelectionEnabled) {
                    if (callback.isEditMode) {
                        // In edit mode only single selection changes a tag; with multi selection
                        // the tag is left as it is, though its row is still redrawn.
                        if (callback.isSingleSelection) {
                            // Tapping an unselected tag while another one is selected clears the
                            // others first, so at most one tag stays selected.
                            if (callback.getSelectedTags().isEmpty().not() && tags.isSelected.not()) {
                                callback.clearSelection()
                                tags.isSelected = tags.isSelected.not()

                            } else if (tags.isSelected) {
                                // Tapping the tag that is already selected clears the selection
                                // and leaves that tag unselected too.
                                callback.clearSelection()
                                tags.isSelected = false

                            } else {
                                // When nothing is selected yet, the tapped tag is simply flipped
                                // on.
                                tags.isSelected = tags.isSelected.not()
                            }
                        }
                        callback.notifyItemChanged(pos)

                    } else {
                        // Outside edit mode every tap flips the tag, after first clearing the
                        // others when only one may be selected; only the tapped row is redrawn.
                        if (callback.isSingleSelection) callback.clearSelection()
                        tags.isSelected = tags.isSelected.not()
                        callback.notifyItemChanged(pos)
                    }
                }
            }

            2 -> {
                val item = target as LikedByItem
                val adapter = extra as BaseFragment2
                val pos = position
                // The tapped item's bookmarked flag picks removal or addition. Both paths store
                // pos under "itemPosition" in preferences and send a request whose module id comes
                // from adapter.items at pos, with module type ATTENDEE.
                if (item.getBookmarked()) {
                    val fragment = adapter.fragment
                    val moduleId = adapter.items[pos].id.toString()
                    AppPreferences.getInstance(fragment.requireContext())?.putInt(pos, "itemPosition")
                    val request = ExhibitorListRequest()
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    // The second argument tells the view model whether the device is connected
                    // right now.
                    fragment.removeBookmarkViewModel.value.removeBookmark(
                        Request(Payload(request)),
                        ConnectionUtils.isConnected(fragment.requireContext())
                    )
                    // The result observer is registered only once
                    if (!fragment.isRemoveBookmarkObserved) {
                        // The flag is set before observing, so later clicks only send requests;
                        // the observer created here keeps the pos of this first click.
                        fragment.isRemoveBookmarkObserved = true
                        fragment.removeBookmarkViewModel.value.removeBookmarkLiveData.observe(
                            fragment.requireActivity(),
                            LikedByFragment.ObserverAdapter(RemoveBookmarkObserver(fragment, pos))
                        )
                    }
                } else {
                    val fragment = adapter.fragment
                    val moduleId = adapter.items[pos].id.toString()
                    val request = ExhibitorListRequest()
                    AppPreferences.getInstance(fragment.requireContext())?.putInt(pos, "itemPosition")
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    // Adding mirrors removal, but uses the add view model and its
                    // bookmarkLiveData.
                    fragment.addBookmarkViewModel.value.addBookmark(
                        Request(Payload(request)),
                        ConnectionUtils.isConnected(fragment.requireContext())
                    )
                    // The result observer and event subscription are registered only once
                    if (!fragment.isAddBookmarkObserved) {
                        fragment.isAddBookmarkObserved = true
                        fragment.addBookmarkViewModel.value.bookmarkLiveData.observe(
                            fragment.requireActivity(),
                            LikedByFragment.ObserverAdapter(AddBookmarkObserver(fragment, pos))
                        )
                        // Besides the LiveData, adding also subscribes to the bookmarkDone event
                        // stream.
                        val events = fragment.addBookmarkViewModel.value.bookmarkDone.observe()
                        val observer = CallbackObserver(ConsumerAdapter(AddBookmarkEventHandler(fragment), 1))
                        events.subscribe(observer)
                        // The subscription goes into the fragment's compositeDisposable, so
                        // disposing that composite ends it.
                        fragment.compositeDisposable.add(observer)
                    }
                }
            }

            3 -> {
                val adapter = target as ChatAdapter
                val pos = position
                val name = extra as String
                // The chat screen is opened for the user at pos with an empty chat id, the passed
                // name, and a flag marking it as coming from chat messages.
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", adapter.items[pos].id)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }

            4 -> {
                val arrayList = target as ArrayList<ListItem>
                val pos = position
                val adapter = extra as QnaAdapter
                // Only a pos inside the list reaches the listener; for example, pos 3 on a 3-item
                // list does nothing. A null id is sent as an empty string.
                if (arrayList.size > pos && pos >= 0) {
                    adapter.listener?.onAction(1, pos, "", arrayList[pos].id ?: "", "")
                }
            }

            5 -> {
                val adapter = target as AttendeeAdapter
                val pos = position
                val holder = extra as AttendeeAdapter.AttendeeViewHolder
                val bundle = Bundle()
                // The source of the id depends on whether the adapter came from ListFragment:
                // userId in that case, get_id() otherwise. Whichever id is chosen is also put into
                // the bundle under AttendeeId.
                val id = if (adapter.source == ListFragment::class.java.simpleName) {
                    adapter.attendees[pos].userId.also { bundle.putString("AttendeeId", adapter.attendees[pos].userId) }
                } else {
                    adapter.attendees[pos].get_id().also { bundle.putString("AttendeeId", adapter.attendees[pos].get_id()) }
                }
                // The name is built from its non-empty parts: first "X" and last "Y" give "X Y", a
                // last name alone gives " Y" with a leading space, and two empty parts give "".
                var attendeeName = ""
                if (adapter.attendees[pos].firstName.isNotEmpty()) {
                    attendeeName = adapter.attendees[pos].firstName
                }
                if (adapter.attendees[pos].lastName.isNotEmpty()) {
                    attendeeName = "$attendeeName ${adapter.attendees[pos].lastName}"
                }
                // Logs a "view people profile" event in AMPLITUDE mode, with the chosen id, the
                // built name and the source "people".
                AnalyticsHelper().logEvent2(
                    adapter.activity,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    AttendeeAdapter::class.java.simpleName,
                    Bundle(),
                    JSONObject().apply {
                        put("recipient attendee id", id)
                        put("attendee name", attendeeName)
                        put("source", "people")
                    }
                )
                // The sheet gets a BookmarkToggleListener over this adapter and is shown on the
                // activity's support fragment manager, so adapter.activity must be a
                // FragmentActivity.
                val actionSheet = ActionSheetFragment.create(AttendeeAdapter::class.java.simpleName, pos, "", id)
                actionSheet.valueChangeListener = BookmarkToggleListener(adapter)
                actionSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    ActionSheetFragment.TAG
                )
                // Blocks repeated taps for half a second
                holder.itemView.isEnabled = false
                // The delayed task is posted to the main looper and turns the row back on after
                // 500 ms.
                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
            }

            6 -> {
                val dialog = target as BriefcaseActionDialog
                val pos = position
                val popup = extra as PopupWindow
                // A screenName of "SessionDetailActivity" switches both the logged file name and
                // the file lookup from files to sessionFiles.
                val crmAnalytics = Bundle().apply {
                    putString("ACTION", TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString())
                    putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
                    putString("TYPE_ID", dialog.exhibitorId)
                    if (dialog.screenName == "SessionDetailActivity") {
                        // Safe calls are used here, so a null sessionFiles entry logs a null file
                        // name instead of throwing; the lookup below uses !! and does throw.
                        putString("DOWNLOAD_FILE", dialog.sessionFiles?.get(pos)?.filename)
                    } else {
                        putString("DOWNLOAD_FILE", dialog.files[pos].filename)
                    }
                }
                AnalyticsHelper().logEvent2(
                    dialog.activity,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    BoothProfileDialog::class.java.simpleName,
                    crmAnalytics,
                    JSONObject()
                )
                if (dialog.screenName == "SessionDetailActivity") {
                    // A file with a null or empty name opens nothing, but the popup is still
                    // dismissed.
                    if (dialog.sessionFiles!![pos]?.filename != null && dialog.sessionFiles!![pos]?.filename!!.isNotEmpty()) {
                        // For example, filename "a.doc" gives baseUrl + "brochure/" + eventId +
                        // "/a.doc".
                        var filePath =
                            "${Store.baseUrl}brochure/${EventConfig.eventId}/${dialog.sessionFiles!![pos]?.filename}"
                        // PDF files are opened through the Google Drive viewer URL instead, with
                        // the file URL appended unencoded as its url parameter.
                        if (dialog.sessionFiles!![pos]?.format == FileFormatEnum.PDF.toString()) {
                            filePath =
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=${Store.baseUrl}brochure/${EventConfig.eventId}/${dialog.sessionFiles!![pos]?.filename}"
                        }
                        println("File Path => $filePath")
                        MessageHelper.openUrl(dialog.activity, filePath)
                    }
                } else {
                    if (dialog.files[pos].filename != null && dialog.files[pos].filename!!.isNotEmpty()) {
                        var filePath =
                            "${Store.baseUrl}brochure/${EventConfig.eventId}/${dialog.files[pos].filename}"
                        // Same URL rules as the session branch, applied to dialog.files.
                        if (dialog.files[pos].format == FileFormatEnum.PDF.toString()) {
                            filePath =
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=${Store.baseUrl}brochure/${EventConfig.eventId}/${dialog.files[pos].filename}"
                        }
                        println("File Path => $filePath")
                        MessageHelper.openUrl(dialog.activity, filePath)
                    }
                }
                // The popup closes on every path through this branch, whether or not a URL was
                // opened.
                popup.dismiss()
            }

            else -> {
                val viewHolder = target as CountryAdapter.ViewHolder
                val adapter = extra as CountryAdapter
                val pos = position
                // The keyboard is hidden using the row's window token before the selection
                // changes.
                viewHolder.countryItemViewBinding!!.rlParent.apply {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
                // Every country is cleared and the whole list is redrawn, so exactly one country
                // is marked after this click.
                if (adapter.countries.isNotEmpty()) {
                    for (i in adapter.countries.indices) {
                        adapter.countries[i].isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                }
                adapter.countries[pos].isSelected = true
                // The listener is told about the selection before the tapped row is redrawn.
                adapter.listener.onCountrySelected()
                adapter.notifyItemChanged(pos)
            }
        }
    }
}
