/*
 * Routes one click to one of many unrelated UI actions, chosen by the integer kind given at
 * construction. target and extra are untyped, and each branch casts them to the pair of objects it
 * expects. A caller must therefore pair each kind with a target and an extra of exactly those
 * types, or the cast fails when the view is clicked. Any kind outside 0..23, including negatives,
 * falls to the last branch, which expects a PopupWindow and an ExhibitorCentralInfoFragment. Many
 * branches dismiss a popup, sheet or dialog, then hand the real work to a method on the owning
 * fragment, adapter or activity.
 */
package app.click2

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ListenerHolder
import app.analytics.AnalyticsHelper
import org.greenrobot.eventbus.EventBus as MessageBus
import app.chat.ChatFragment
import app.contest.CommentsFragment
import androidx.core.content.ContextCompat as ColorCompat
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import dialogs.HdsCustomDialog
import app.events.ReceptionFragment
import app.events.WhatsHappeningFragment
import app.exhibitor.ErrorFragmentThree
import app.exhibitor.ExhibitorCentralInfoFragment
import app.listeners.DefaultConfirmListener
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.PopupSheetFragment
import app.meeting.scheduling.SpeakerDialog
import app.meeting.scheduling.SpeakerSourceFragment
import app.meeting.scheduling.TimePickerSheetFragment2
import app.notes.NoteDialogFragment2
import androidx.core.app.ActivityCompat as PermissionCompat
import com.google.android.exoplayer2.util.Util as PlayerUtil
import app.quiz.ui.ContestEntryAdapter
import app.quiz.ui.ContestFeedAdapter
import app.session.detail.SessionRefreshOnSuccess
import app.session.detail.ShowErrorHandler
import app.survey.SurveyAdapter
import app.timepicker.TimeSelectedEvent
import app.ui.AgendaAdapter
import app.ui.BriefcaseActionDialog
import app.ui.ExhibitorAdapter
import app.ui.GroupChatAdapter
import app.ui.PollListAdapter
import app.ui.SpeakerAdapter
import app.ui.SpeakerDialogCallback
import app.ui.TabsAdapter
import app.ui.TagSuggestionAdapter
import app.util.ProgressUtils
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.timepicker.core.ui.Ticker
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * kind picks the branch in onClick, and target and extra carry the objects that branch acts on.
 * All three are fixed for the life of the listener, so the listener keeps them reachable for as
 * long as it is itself referenced.
 */
class ClickDispatcher2
    (
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    // No branch checks types before casting. A target or extra of the wrong class throws when
    // cast, and so does a null cast to a non-null type.
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 dismisses the dialog with a 300 ms delay. It then invokes the optional action
            // in extra as soon as dismissWithDelay returns. A null extra skips the action.
            0 -> {
                val dialog = target as MeetingDeclineClickListener

                val dismissAction = extra as (() -> Unit)?
                dialog.dismissWithDelay(300L, true)
                dismissAction?.invoke()
            }
            // Kind 1 applies a track choice through an ExoPlayer DefaultTrackSelector. The chosen
            // renderer gets the group/track override and is enabled, and the other listed
            // renderers lose their overrides and are disabled. If mappedTrackInfo or trackSelector
            // is null, the click does nothing.
            1 -> {
                val holder = target as TrackSelectionAdapter
                val trackSelectionOverride = extra as TrackInfo

                holder.mappedTrackInfo?.let { mappedTrackInfo ->
                    holder.trackSelector?.let { trackSelector ->

                        val parametersBuilder =
                            trackSelector.buildUponParameters().apply {
                                // Example: with rendererIndices [0, 1, 2] and a chosen
                                // rendererIndex of 1, renderers 0 and 2 are disabled with
                                // overrides cleared, and renderer 1 is enabled with
                                // SelectionOverride(groupIndex, trackIndex).
                                for (i in holder.rendererIndices.indices) {
                                    val rendererIndex = holder.rendererIndices[i]

                                    if (rendererIndex == trackSelectionOverride.rendererIndex) {
                                        // The track groups come from the mapped info of this
                                        // renderer, so the override refers to groups as currently
                                        // mapped.
                                        val trackGroups =
                                            mappedTrackInfo.getTrackGroups(rendererIndex)

                                        val selectionOverride = DefaultTrackSelector.SelectionOverride(
                                            trackSelectionOverride.groupIndex,
                                            trackSelectionOverride.trackIndex
                                        )
                                        // The builder stores the override only when it differs from the one already
                                        // set for these track groups.
                                        setSelectionOverride(rendererIndex, trackGroups, selectionOverride)

                                        // buildUponParameters starts from the current parameters.
                                        // A renderer disabled by an earlier choice would stay
                                        // disabled unless it is enabled again here.
                                        setRendererDisabled(rendererIndex, false)
                                    } else {
                                        // Each renderer other than the chosen one goes through
                                        // this branch, so only one listed renderer stays enabled
                                        // after the click.
                                        clearSelectionOverrides(rendererIndex)
                                        setRendererDisabled(rendererIndex, true)
                                    }
                                }

                            }

                        // The builder is passed straight to setParameters. Only after that is the
                        // holder given the track name, and then the settings popup closes.
                        holder.trackSelector!!.setParameters(parametersBuilder)
                        holder.onTrackSelection(trackSelectionOverride.trackName)
                        holder.settingsWindow.dismiss()
                    }
                }
            }
            // Kind 2 forwards the click to the Ticker's tvPm child, so tapping this view acts like
            // tapping that child. If the child is not found, nothing happens.
            2 -> {
                val TimePicker_ = target as Ticker
                val  selector_PM = extra as GradientDrawable

                TimePicker_.findViewById<View>(R.id.tvPm)?.performClick()

            }
            // Kind 3 cancels the confirmation dialog, clears the note input and calls submitText
            // with the field's trimmed text. It then closes the note sheet one second later.
            3 -> {
                val hdsCustomDialog = target as HdsCustomDialog
                val noteDialogFragment2 = extra as NoteDialogFragment2

                hdsCustomDialog.dialog.cancel()
                noteDialogFragment2.layoutBottomSheetBinding.inputField.setText("")
                noteDialogFragment2.submitText(noteDialogFragment2.layoutBottomSheetBinding.inputField.text.toString().trim())
                // postDelayed on the main looper runs the dismissal 1000 ms later on the UI thread
                // without blocking the click. The runnable keeps the fragment referenced until it
                // runs.
                Handler(Looper.getMainLooper()).postDelayed({

                    noteDialogFragment2.dismiss()
                }, 1000)
            }
            // Kind 4 reports the tag, with the sessionTag view, to the holder's listener. A null
            // listener makes the click a no-op.
            4 -> {
                val holder = target as ListenerHolder
                val tag = extra as String

                holder.listener?.onTagClick(holder.binding.sessionTag, tag)
            }
            5 -> {
                val popupWindow_OnBoardingActivity = target as PopupWindow
                val viewRoomOnBoardingActivity = extra as OnBoardingActivity

                // The popup is closed before the permission check. On API 23 and later, a denied
                // image permission (READ_MEDIA_IMAGES on API 33+, READ_EXTERNAL_STORAGE before)
                // triggers a permission request using the activity's request
                // code instead of opening the picker. Below API 23 there are no runtime
                // permissions, so the picker opens directly.
                popupWindow_OnBoardingActivity.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val imagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                    // ContextCompat is imported here as ColorCompat and ActivityCompat as
                    // PermissionCompat. The check uses the activity as its context.
                    if (ColorCompat.checkSelfPermission(
                            viewRoomOnBoardingActivity,
                            imagePermission
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        PermissionCompat.requestPermissions(
                            viewRoomOnBoardingActivity,
                            arrayOf(imagePermission),
                            viewRoomOnBoardingActivity.permissionRequestCode
                        )
                    } else {
                        // When a request was made instead, its result reaches the activity under
                        // permissionRequestCode, and this branch does not open the picker.
                        viewRoomOnBoardingActivity.pickImage()
                    }
                } else {
                    viewRoomOnBoardingActivity.pickImage()
                }
            }
            // Kind 6 dismisses the popup only if it is still showing. It then refreshes the
            // profile sections either way.
            6 -> {
                val popupWindow_ProfileSectionsActivity = target as PopupWindow
                val viewRoomProfileSectionsActivity = extra as ProfileSectionsActivity

                if (popupWindow_ProfileSectionsActivity.isShowing) {
                    popupWindow_ProfileSectionsActivity.dismiss()
                }
                viewRoomProfileSectionsActivity.refreshSections()
            }
            7 -> {
                val viewRoomSessionDetailActivity = target as SessionDetailActivity
                val popupWindow_SessionDetailActivity = extra as PopupWindow

                // Kind 7 unpins the activity's active message, if there is one. It builds an UNPIN
                // LiveChatRequest of type SESSION, shows progress, sends it through the group chat
                // view model and observes both outcomes. The popup is dismissed whether or not a
                // message was active.
                val pins = viewRoomSessionDetailActivity.activeMessage
                if (pins != null) {
                    // A null message id becomes an empty id rather than skipping the request.
                    val messageId = pins.id ?: ""

                    val req = LiveChatRequest().apply {
                        // agendaId is parsed only when it is non-null and non-empty, and null or
                        // empty gives module 0. A non-numeric value makes toInt throw
                        // NumberFormatException.
                        moduleId = if (viewRoomSessionDetailActivity.agendaId != null && viewRoomSessionDetailActivity.agendaId!!.isNotEmpty()) {
                            viewRoomSessionDetailActivity.agendaId!!.toInt()
                        } else {
                            0
                        }
                        type = "SESSION"
                        this.messageId = messageId
                        action = "UNPIN"

                    }

                    // The request is wrapped twice, LiveChatRequest inside Payload inside Request,
                    // before it is sent.
                    val request = Request(Payload(req))
                    val groupChatViewModel = viewRoomSessionDetailActivity.groupChatViewModel
                    ProgressUtils.showProgress(viewRoomSessionDetailActivity)
                    groupChatViewModel.sendRequest(3, request)

                    // Both observers use the activity as LifecycleOwner, so they are removed when
                    // it is destroyed. Because they are registered after sendRequest, a LiveData
                    // that already holds a value delivers it as soon as the observer is active.
                    viewRoomSessionDetailActivity.groupChatViewModel.responseLiveData.observe(viewRoomSessionDetailActivity, SessionDetailActivity.SessionObserver(SessionRefreshOnSuccess(viewRoomSessionDetailActivity)))
                    viewRoomSessionDetailActivity.groupChatViewModel.errorLiveData.observe(viewRoomSessionDetailActivity, SessionDetailActivity.SessionObserver(ShowErrorHandler(viewRoomSessionDetailActivity)))
                }

                popupWindow_SessionDetailActivity.dismiss()
            }
            // Kind 8 passes the exhibitor item's id, as text, to the category click. If extra or
            // its id is null, toString on the null gives "null".
            8 -> {
                val viewRoomExhibitorAdapter = target as ExhibitorAdapter
                val exhibitorItemExhibitorAdapter = extra as ExhibitorItem?

                viewRoomExhibitorAdapter.onCategoryClick(exhibitorItemExhibitorAdapter?.id.toString())
            }
            // Kind 9 makes any tab other than SCAN_LEADS the selected one. SCAN_LEADS leaves the
            // selection as it was, and tabSelector.onTabSelected is called in both cases.
            9 -> {
                val viewRoomTabsAdapter = target as TabsAdapter
                val tabHolderTabsAdapter = extra as TabsAdapter.TabHolder

                // absoluteAdapterPosition is read at click time. For a holder no longer bound to
                // the adapter it is RecyclerView.NO_POSITION (-1).
                if (!viewRoomTabsAdapter.tabs[tabHolderTabsAdapter.absoluteAdapterPosition].tabOrignalName.equals("SCAN_LEADS")) {

                    // A selectedPosition of -1 marks that no tab is selected, so there is no
                    // previous selected flag to clear.
                    if (viewRoomTabsAdapter.selectedPosition != -1) {
                        viewRoomTabsAdapter.tabs[viewRoomTabsAdapter.selectedPosition].selected = false
                    }
                    viewRoomTabsAdapter.selectedPosition = tabHolderTabsAdapter.absoluteAdapterPosition
                    viewRoomTabsAdapter.tabs[viewRoomTabsAdapter.selectedPosition].selected = true

                    // Only this holder's icon, title and indicator are recolored. No notify call
                    // is made, so other rows are not redrawn by this branch.
                    val accentColor = HDSThemeColorHelper.getColor(viewRoomTabsAdapter.context,
                        viewRoomTabsAdapter.context.getString(R.string.ACCENT_COLOR))

                    tabHolderTabsAdapter.binding?.icon?.setColorFilter(accentColor)
                    tabHolderTabsAdapter.binding?.title?.setTextColor(accentColor)
                    tabHolderTabsAdapter.binding?.indicator?.setBackgroundColor(

                        HDSThemeColorHelper.getColor(viewRoomTabsAdapter.context,
                        viewRoomTabsAdapter.context.getString(R.string.ACCENT_COLOR_PRESSED_10)))

                }
                viewRoomTabsAdapter.tabSelector.onTabSelected((viewRoomTabsAdapter.tabs[tabHolderTabsAdapter.absoluteAdapterPosition]))
            }
            // Kind 10 hands the whole holder to the adapter, leaving any position lookup to
            // onItemClicked.
            10 -> {
                val viewRoomGroupChatAdapter = target as GroupChatAdapter
                val holderGroupChatAdapter = extra as RecyclerView.ViewHolder

                viewRoomGroupChatAdapter.onItemClicked(holderGroupChatAdapter)
            }
            // Kind 11 appends a blank tag row, capped at 10 tags. With 9 tags a tenth is inserted
            // at index 9, and with 10 tags the click does nothing.
            11 -> {
                val viewRoomTagSuggestionAdapter = target as TagSuggestionAdapter
                val viewHolderTagSuggestionAdapter = extra as TagSuggestionAdapter.ViewHolder

                if (viewRoomTagSuggestionAdapter.tags.size < 10) {
                    // Focus leaves the current tag input before the new row is added.
                    viewHolderTagSuggestionAdapter.binding.tagInput.clearFocus()
                    viewRoomTagSuggestionAdapter.tags.add(Tags("", isMatchingHashTag = false, isNotMatchingHashTag = true))
                    // Passing the new last index to notifyItemInserted binds only the added row.
                    viewRoomTagSuggestionAdapter.notifyItemInserted(viewRoomTagSuggestionAdapter.tags.size - 1)
                }
            }
            // Kind 12 opens the briefcase menu anchored at the row's more icon, passing the file's
            // isInBriefcase value when it is usable and "NO" otherwise.
            12 -> {
                val viewRoomBriefcaseActionDialog = target as BriefcaseActionDialog
                val viewHolderBriefcaseActionDialog = extra as BriefcaseActionDialog.ViewHolder

                // The position must be at least 0 and below files.size before files is indexed,
                // and isInBriefcase must be non-null and non-empty. An unbound holder at -1 or a
                // stale position takes the "NO" path, and files itself must not be null.
                if (viewHolderBriefcaseActionDialog.absoluteAdapterPosition >= 0 && viewRoomBriefcaseActionDialog.files!!.size > viewHolderBriefcaseActionDialog.absoluteAdapterPosition && viewRoomBriefcaseActionDialog.files!![viewHolderBriefcaseActionDialog.absoluteAdapterPosition]?.isInBriefcase != null && viewRoomBriefcaseActionDialog.files!![viewHolderBriefcaseActionDialog.absoluteAdapterPosition]?.isInBriefcase!!.isNotEmpty()) {

                    viewRoomBriefcaseActionDialog.showBriefcaseMenu(viewHolderBriefcaseActionDialog.layoutFilesBroucherItemBinding!!.imgMore, viewHolderBriefcaseActionDialog.absoluteAdapterPosition, viewRoomBriefcaseActionDialog.files!![viewHolderBriefcaseActionDialog.absoluteAdapterPosition]?.isInBriefcase!!)
                } else {

                    viewRoomBriefcaseActionDialog.showBriefcaseMenu(viewHolderBriefcaseActionDialog.layoutFilesBroucherItemBinding!!.imgMore, viewHolderBriefcaseActionDialog.absoluteAdapterPosition, "NO")
                }
            }
            // Kind 13 opens a SpeakerDialog for the tapped speaker. It first looks up the id, and
            // logs a profile view when the adapter's source is SpeakerSourceFragment.
            13 -> {
                val viewRoomSpeakerAdapter = target as SpeakerAdapter
                val viewHolderSpeakerAdapter = extra as SpeakerAdapter.SpeakerViewHolder

                var speakerId: String?
                if (viewRoomSpeakerAdapter.source == SpeakerSourceFragment::class.java.simpleName) {
                    val speakersItem = viewRoomSpeakerAdapter.speakers[viewHolderSpeakerAdapter.absoluteAdapterPosition]
                    speakerId = speakersItem?.id
                    val bundle = Bundle()
                    val properties = JSONObject()
                    // parentType maps to the source property: ReceptionFragment gives "reception",
                    // WhatsHappeningFragment gives "whats happening", AgendaAdapter gives "speaker
                    // view", and anything else gives "session".
                    if (viewRoomSpeakerAdapter.parentType == ReceptionFragment::class.java.simpleName) {
                        properties.put("source", "reception")
                    } else if (viewRoomSpeakerAdapter.parentType == WhatsHappeningFragment::class.java.simpleName) {
                        properties.put("source", "whats happening")
                    } else if (viewRoomSpeakerAdapter.parentType == AgendaAdapter::class.java.simpleName) {
                        properties.put("source", "speaker view")
                    } else {
                        properties.put("source", "session")
                    }
                    // JSONObject.put with a null value removes the key, so a speaker with no id or
                    // name is logged without that key.
                    properties.put("session id", speakerId)
                    properties.put("session name", viewRoomSpeakerAdapter.speakers[viewHolderSpeakerAdapter.absoluteAdapterPosition]?.name)

                    AnalyticsHelper().logEvent2(viewRoomSpeakerAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view speaker profile",
                        SpeakerAdapter::class.java.simpleName, bundle, properties)
                } else {
                    // toString on a null id gives "null", so speakerId is never null in this
                    // branch.
                    speakerId = (viewRoomSpeakerAdapter.details[viewHolderSpeakerAdapter.absoluteAdapterPosition]?.id).toString()
                }
                // orEmpty turns a null id from the first branch into an empty string for the
                // dialog.
                val speakerDialog = SpeakerDialog.Factory.newInstance(viewHolderSpeakerAdapter.absoluteAdapterPosition, speakerId.orEmpty(), SpeakerAdapter::class.java.simpleName)
                speakerDialog.callback = SpeakerDialogCallback()
                // The adapter's activity must be a FragmentActivity, or the cast throws before the
                // dialog is shown.
                speakerDialog.show((viewRoomSpeakerAdapter.activity as FragmentActivity).supportFragmentManager, SpeakerDialog.TAG)
                // While the row is disabled it does not dispatch clicks, so a second tap within
                // the next 200 ms does nothing.
                viewHolderSpeakerAdapter.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({

                    viewHolderSpeakerAdapter.itemView.isEnabled = true
                }, 200)
            }
            // Kind 14 chooses the poll action from the button's current label.
            14 -> {
                val holderPollListAdapter = target as RecyclerView.ViewHolder
                val viewRoomPollListAdapter = extra as PollListAdapter

                // target must be a PollItemViewHolder. If the label equals END_POLL, the listener
                // gets ENDED_CAPS; any other label, including "null" from a missing binding, gets
                // ACTION_LIVE. Both calls use the poll id at the holder's position.
                if (((holderPollListAdapter as PollListAdapter.PollItemViewHolder).binding?.actionButton?.text).toString() == viewRoomPollListAdapter.context.resources.getString(R.string.END_POLL)) {
                    viewRoomPollListAdapter.listener.onPollAction(ArrayList(), viewRoomPollListAdapter.polls[holderPollListAdapter.absoluteAdapterPosition].pollId.toString(), "", viewRoomPollListAdapter.context.resources.getString(R.string.ENDED_CAPS), "")
                } else {
                    viewRoomPollListAdapter.listener.onPollAction(ArrayList(), viewRoomPollListAdapter.polls[holderPollListAdapter.absoluteAdapterPosition].pollId.toString(), "", viewRoomPollListAdapter.context.resources.getString(R.string.ACTION_LIVE), "")
                }
            }
            // Kind 15 opens the author's profile only when both user and user id are non-null.
            15 -> {
                val viewRoomContestFeedAdapter = target as ContestFeedAdapter
                val responseContestItemContestFeedAdapter = extra as ResponseContestItem

                responseContestItemContestFeedAdapter.user?.id?.let { viewRoomContestFeedAdapter.openProfile(it) }
            }
            16 -> {
                val responseContestItem = target as ResponseContestItem
                val contestEntryAdapter = extra as ContestEntryAdapter

                // id must be non-null; null likes count as zero. The comment dialog opens only
                // when there is at least one like.
                if ((responseContestItem.likes ?: 0) > 0) {
                    // The adapter's context must be a ContestNavigationActivity, and the entry's
                    // id must be non-null, or this call throws.
                    contestEntryAdapter.fragment.showCommentDialog(contestEntryAdapter.context as ContestNavigationActivity, responseContestItem.id!!, true)
                }
            }
            // Kind 17 records a single-choice survey answer.
            17 -> {
                val viewRoomSurveyAdapter = target as SurveyAdapter
                val viewHolderSurveyAdapter = extra as SurveyAdapter.SurveyViewHolder

                viewRoomSurveyAdapter.selectedIndex = viewHolderSurveyAdapter.absoluteAdapterPosition
                viewRoomSurveyAdapter.survey.saveSurvey = true
                // Answers are stored 1-based: row 0 saves answer 1 and row 4 saves answer 5.
                viewRoomSurveyAdapter.answer.setAnswer(viewHolderSurveyAdapter.absoluteAdapterPosition + 1)
                // notifyDataSetChanged rebinds every row, so the previously selected row is
                // redrawn along with the new one.
                viewRoomSurveyAdapter.notifyDataSetChanged()
            }
            // Kind 18 builds a TimeSelectedEvent from the sheet's date, hour, minute and AM/PM
            // choice. It posts the event on the default EventBus and then dismisses the sheet.
            18 -> {
                val viewRoomTimePickerSheetFragment2 = target as TimePickerSheetFragment2
                val bottomSheetDialog = extra as BottomSheetDialog

                val selectedId = viewRoomTimePickerSheetFragment2.layoutBottomSheetBinding.amPmGroup.checkedRadioButtonId
                // The AM/PM choice comes from the checked radio button's tag. With nothing checked
                // the id is -1, findViewById returns null and the !! throws.
                val radioButton1 = bottomSheetDialog.findViewById<RadioButton>(selectedId)!!
                println("Selected meri-diem = " + radioButton1.tag)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", MessageHelper.getLocale())
                // The formatter uses the user's time zone rather than the device default. A date
                // near midnight can therefore print as a different day than the device zone would
                // give.
                simpleDateFormat.timeZone = DateTimeUtils.getUserTimeZone(viewRoomTimePickerSheetFragment2.requireContext())
                val str = simpleDateFormat.format(viewRoomTimePickerSheetFragment2.selectedDate!!)
                MessageHelper.showMessage(viewRoomTimePickerSheetFragment2.requireActivity(), str, bottomSheetDialog.window!!.decorView as ViewGroup)

                // Hour and minute are zero-padded to two digits, so hour 7 and minute 5 become
                // "07" and "05". The date string shown above is reused as the event's date.
                val event = TimeSelectedEvent(viewRoomTimePickerSheetFragment2.pickerTitle, str, String.format(Locale.getDefault(), "%02d", viewRoomTimePickerSheetFragment2.layoutBottomSheetBinding.hourTicker.value), String.format(Locale.getDefault(), "%02d", viewRoomTimePickerSheetFragment2.layoutBottomSheetBinding.minuteTicker.value), radioButton1.tag.toString())

                // EventBus delivers synchronously to POSTING-mode subscribers inside post, so
                // those run before the sheet is dismissed.
                MessageBus.getDefault().post(event)
                viewRoomTimePickerSheetFragment2.dismiss()
            }
            // Kind 19 closes the popup and logs a "click block user" event tagged with the people
            // type. It then asks for confirmation, passing the fragment as the dialog's listener.
            19 -> {
                val popupWindow_ActionSheetFragment = target as PopupWindow
                val viewRoomActionSheetFragment = extra as ActionSheetFragment

                popupWindow_ActionSheetFragment.dismiss()
                val bundle = Bundle()
                val properties = JSONObject()
                properties.put("people type", viewRoomActionSheetFragment.peopleType)
                AnalyticsHelper().logEvent2(viewRoomActionSheetFragment.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "click block user",
                    ActionSheetFragment::class.java.simpleName, bundle, properties)
                MessageHelper.showConfirmDialog(
                    viewRoomActionSheetFragment.requireActivity(),
                    viewRoomActionSheetFragment.getString(
                        R.string.BLOCK_UPPERCASE)
                            + " " + viewRoomActionSheetFragment.peopleDetailResponse?.userInfo
                        ?.firstName + " " + viewRoomActionSheetFragment.peopleDetailResponse?.userInfo
                        ?.lastName + " ?",
                    viewRoomActionSheetFragment.getString(
                        R.string.
                        BLOCK_USER_BOTTOMSHEET_DESCRIPTION
                    ),
                    viewRoomActionSheetFragment.getString(
                        R.string.
                        BLOCK_UPPERCASE),
                    viewRoomActionSheetFragment.getString(
                        R.string.CANCEL),
                    viewRoomActionSheetFragment
                )
            }
            // Kind 20 closes the sheet before handing the chosen item string to the view model.
            20 -> {
                val viewRoomPopupSheetFragment = target as PopupSheetFragment
                val itemPopupSheetFragment = extra as String

                viewRoomPopupSheetFragment.dismissSheet()
                viewRoomPopupSheetFragment.viewModel.submitSelection(itemPopupSheetFragment)
            }
            // Kind 21 shows the mute confirmation with a new DefaultConfirmListener, then
            // dismisses the menu popup.
            21 -> {
                val viewRoomChatFragment = target as ChatFragment
                val popupWindow_ChatFragment = extra as PopupWindow

                MessageHelper.showConfirmDialog(viewRoomChatFragment.requireActivity(),viewRoomChatFragment.getString(R.string.MUTE_CONVERSATION_ALTER_TITLE),viewRoomChatFragment.getString(R.string.MUTE_CONVERSATION_ALERT_MSG),viewRoomChatFragment.getString(R.string.MUTE),viewRoomChatFragment.getString(R.string.CLOSE),DefaultConfirmListener())
                popupWindow_ChatFragment.dismiss()
            }
            // Kind 22 opens the comments of the entry's author. user must be non-null, while a
            // null user id still passes as the text "null".
            22 -> {
                val viewRoomCommentsFragment = target as CommentsFragment
                val responseContestItemCommentsFragment = extra as ResponseContestItem

                viewRoomCommentsFragment.openUserComments(responseContestItemCommentsFragment.user!!.id.toString())
            }
            // Kind 23 dismisses the popup and opens the camera only when hasPermissions() returns
            // true. On every API level the branch does nothing more when that check fails.
            23 -> {
                val popupWindow_ErrorFragmentThree = target as PopupWindow
                val viewRoomErrorFragmentThree = extra as ErrorFragmentThree

                popupWindow_ErrorFragmentThree.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (viewRoomErrorFragmentThree.hasPermissions()) {
                        viewRoomErrorFragmentThree.openCamera()
                    }
                } else {
                    if (viewRoomErrorFragmentThree.hasPermissions()) {
                        viewRoomErrorFragmentThree.openCamera()
                    }
                }
            }
            else ->
            {
                // Kind 24 and every other value not listed above land here. The camera opens only
                // when hasCameraPermissions() returns true, after the popup is dismissed.
                val popupWindow_ExhibitorCentralInfoFragment = target as PopupWindow
                val viewRoomExhibitorCentralInfoFragment = extra as ExhibitorCentralInfoFragment

                popupWindow_ExhibitorCentralInfoFragment.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (viewRoomExhibitorCentralInfoFragment.hasCameraPermissions()) {
                        viewRoomExhibitorCentralInfoFragment.openCamera()
                    }
                } else if (viewRoomExhibitorCentralInfoFragment.hasCameraPermissions()) {
                    viewRoomExhibitorCentralInfoFragment.openCamera()
                }
            }
        }
    }
}
