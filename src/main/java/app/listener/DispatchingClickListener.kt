/*
 * Routes a single View.OnClickListener to one of many screen-specific actions, chosen by the
 * integer kind given at construction. Each branch casts target to the one type that branch expects
 * and then calls into it, so kind and target must be paired correctly when the listener is built;
 * a mismatched target throws ClassCastException at click time. Kinds 0 to 28 have their own
 * branches, and every other value, including negatives, falls through to the calendar branch that
 * advances one month. The listener holds only its two immutable constructor values and keeps no
 * state between clicks.
 */
package app.listener

import app.analytics.AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import calendar.CalendarSyncDialogFragment
import calendar.CalendarSyncStatusDialog
import app.errors.BaseErrorFragment
import app.chat.ChatFragment
import app.dialogs.CloseableFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputLayout
import com.torritra.analytics.AnalyticsEnum
import com.torritra.constants.Common
import com.torritra.customview.FullScreenMediaController
import com.torritra.cxfssummit.R
import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.CalendarView
import app.contest.CommentsFragment
import app.contest.ContestCommentFragment
import app.databinding.ActivityMainBinding
import app.filters.FilterTypeFragment
import app.events.AgendaFragment2
import app.events.AttendeeFragment
import app.events.PeopleHostFragment
import app.events.SessionFilterFragment
import app.events.SessionTagFilterFragment
import app.events.TimeDateSelectionFragment
import app.datetime.MessageHelper
import network.NetworkUtils
import org.json.JSONObject
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.CommentsDialogFragment
import app.meeting.scheduling.ConfirmationSheetFragment
import app.meeting.scheduling.ExhibitorFilterFragment
import app.meeting.scheduling.PopupSheetFragment
import app.meeting.scheduling.SheetDialogFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

// Click listener shared by many screens: [kind] selects the action, [target] is the object it acts on.
class DispatchingClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    /**
     * Ignores the clicked view and acts only on target, so one instance can be attached to any
     * number of views with the same effect.
     */
    override fun onClick(view: View?) {
        when (kind) {
        // A null target does nothing here, because the safe call skips invoke; any non-function
        // target fails the cast.
        0 -> (target as Function0<*>?)?.invoke()
        1 -> (target as StyledPlayerControlView).hide()
        2 -> (target as StyledPlayerControlView).show()
        3 -> {
            // The cast smart-casts target for the following lines. The text is cleared before
            // focus is requested, so the keyboard opens on an empty search field.
            target as SearchView
            target.clearText()
            target.requestFocusAndShowKeyboard()
        }
        4 -> {
            target as TextInputLayout
            // Nothing happens when the layout has no edit text. Refreshing the end icon after
            // clearing lets it match the now-empty field.
            target.editText?.let {
                it.text?.clear()
                target.refreshEndIconDrawableState()
            }
        }
        5 -> {
            target as TextInputLayout
            val editText = target.editText
            if (editText != null) {
                // The cursor end is read before the transformation changes, because swapping the
                // transformation method can move the cursor. selectionEnd is -1 when there is no
                // selection, so the restore below is skipped in that case.
                val pos = editText.selectionEnd
                // Toggles visibility: a masked field becomes plain text by setting the method to
                // null, and any other state, including already plain, becomes masked.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (pos >= 0) {
                    editText.setSelection(pos)
                }
                target.refreshEndIconDrawableState()
            }
        }
        6 -> {
            target as FullScreenMediaController
            // When the controller is already full screen ("y"), the click leaves full screen by
            // finishing the hosting activity. This assumes the controller's context is an
            // Activity.
            if ("y" == target.fullScreenInd) {
                (target.context as Activity).finish()
            } else {
                val intent: Intent
                // An empty cameFrom sends only path, position and the flipped indicator. A
                // non-empty one also passes the agenda start and end millis, the session type and
                // cameFrom itself.
                if (target.cameFrom.isEmpty()) {
                    intent = Intent(target.context, FullVideoActivity::class.java)
                    intent.putExtra("videoPath", target.videoPath)
                    // The current playback position is passed so the full-screen player can resume
                    // from the same point, for example 42000 ms into the video.
                    intent.putExtra("videoDuration", target.videoView.currentPosition)
                    if ("y" == target.fullScreenInd) {
                        intent.putExtra("FULL_SCREEN_IND", "")
                    } else {
                        intent.putExtra("FULL_SCREEN_IND", "y")
                    }
                } else {
                    intent = Intent(target.context, FullVideoActivity::class.java)
                    if ("y" == target.fullScreenInd) {
                        intent.putExtra("FULL_SCREEN_IND", "")
                        intent.putExtra("videoPath", target.videoPath)
                        intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", target.agendaStartMilli)
                        intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", target.agendaEndMilli)
                        intent.putExtra("FULL_SCREEN_SESSION_TYPE", target.sessionType)
                        intent.putExtra("videoDuration", target.videoView.currentPosition)
                        intent.putExtra("camefrom", target.cameFrom)
                    } else {
                        intent.putExtra("FULL_SCREEN_IND", "y")
                        intent.putExtra("videoPath", target.videoPath)
                        intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", target.agendaStartMilli)
                        intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", target.agendaEndMilli)
                        intent.putExtra("FULL_SCREEN_SESSION_TYPE", target.sessionType)
                        intent.putExtra("videoDuration", target.videoView.currentPosition)
                        intent.putExtra("camefrom", target.cameFrom)
                    }
                }
                // Both branches build an explicit intent for FullVideoActivity, so the launch is
                // the same whichever extras were added.
                target.context.startActivity(intent)
            }
        }
        7 -> {
            target as FilterBottomSheetFragment
            // Clears the visible search text and then runs the adapter filter with an empty
            // constraint, so the list and the box are reset together; either part is skipped if
            // its object is null.
            target.layoutBottomSheetBinding.searchView.searchViewEditText?.setText("")
            target.filterAdapter?.filter?.filter("")
        }
        8 -> {
            target as ViewPager
            // Without an adapter there are no pages, so nothing happens. On the first page the
            // request is for item -1, which ViewPager clamps to 0.
            if (target.adapter != null) {
                target.setCurrentItem(target.currentItem - 1, true)
            }
        }
        9 -> {
            target as ContestNavigationActivity
            target.navigator?.close()
        }
        10 -> {
            target as FullVideoActivity
            target.onBackPressed()
        }
        11 -> {
            target as WelcomeVideoActivity
            // Clicks are ignored until the player reports ready. A playbackState of 1 pauses
            // playback through the web view's script; any other state plays and toggles the
            // controls.
            if (target.playerReady) {
                if (target.playbackState == 1) {
                    target.binding.wvVideoVimeo.loadUrl("javascript:pause();")
                    // When pausing, the controls slide up into view only if they are hidden, so
                    // the animation never replays on controls that are already shown.
                    if (target.binding.relControls.visibility == View.GONE) {
                        target.binding.relControls.startAnimation(target.slideUpAnimation)
                        target.binding.relControls.visibility = View.VISIBLE
                    }
                } else {
                    target.binding.wvVideoVimeo.loadUrl("javascript:play();")
                    target.toggleControls()
                }
            }
        }
        12 -> {
            target as BlockedUsersActivity
            target.onBackPressed()
        }
        13 -> {
            target as ProductVideoActivity
            target.toggleFullscreen()
        }
        14 -> {
            target as FeedDetailActivity
            // A null feed item or like count counts as zero, and the likes dialog opens only when
            // the count is above zero.
            val likeCount = target.feedItem?.likeCount ?: 0
            if (likeCount > 0) {
                CommentsDialogFragment.newInstance(target.feedItem?.id, false, target.navigateResponse)
                    .show(target.supportFragmentManager, CommentsDialogFragment.TAG)
            }
        }
        15 -> {
            target as LoginWithCodeActivity
            // The shared login flag is cleared before the activity finishes, so other code that
            // reads it no longer sees code login as active.
            Common.isCodeLoginActive = false
            target.finish()
        }
        16 -> {
            target as MainActivity
            (target.binding as ActivityMainBinding).staticBottomNavigationView.bottomNav.setSelectedItemId(target.bottomNavSelectedIndex)
            target.collapseBottomSheet()
        }
        17 -> {
            target as SessionDetailActivity
            // The like button is disabled and made unclickable before any vote is sent, which
            // blocks repeat taps while a vote is in flight.
            target.binding.contentLayout.commentLayout.likeButton.isEnabled = false
            target.binding.contentLayout.commentLayout.likeButton.isClickable = false
            target.bottomSheetLayout = target.binding.contentLayout.commentLayout.likeButton
            if (target.activeComment != null) {
                if (!target.isHost) {
                    // Votes toggle: a comment already liked ("YES") sends "NO", and anything else
                    // sends "YES". A null comment id is sent as an empty string.
                    if (target.activeComment!!.isLiked == "YES") {
                        target.submitQnaVote("NO", target.activeComment?.id ?: "")
                    } else {
                        target.submitQnaVote("YES", target.activeComment?.id ?: "")
                    }
                }
            }
        }
        18 -> {
            target as ExhibitorFilterFragment
            // The three callerName checks are independent if blocks, so more than one reset path
            // could run for one click. The filterFragments block between them runs whatever the
            // caller is.
            if (target.callerName == FilterTypeFragment::class.java.simpleName) {
                target.filterCount = 0
                target.dateFilterCount = 0
                target.timeFilterCount = 0
                target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.removeAllTabs()
                // Tabs are removed and the tab layout is relinked before setupViewPager rebuilds
                // the pages, so the rebuilt tabs are not added to the old ones.
                target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.setupWithViewPager(target.layoutBottomSheetDorteRexBinding.filterViewPager)
                target.setupViewPager(target.layoutBottomSheetDorteRexBinding.filterViewPager, target.layoutBottomSheetDorteRexBinding.tabLayoutFilter)
                target.filterListener.onFiltersCleared()
            }
            if (target.filterFragments.size > 0) {
                for (i in target.filterFragments.indices) {
                    when (target.filterFragments[i].fragment) {
                        is SessionFilterFragment -> {
                            (target.filterFragments[i].fragment as SessionFilterFragment).resetFilters()
                        }
                        is TimeDateSelectionFragment -> {
                            // The selected dates belong to the sheet, not the fragment, so they
                            // are cleared once per TimeDateSelectionFragment that is found.
                            target.selectedDates.clear()

                            (target.filterFragments[i].fragment as TimeDateSelectionFragment).apply {
                                binding.edtEndTime.setText("")
                                binding.edtStartTime.setText("")
                                MessageHelper.applyFieldStyle(
                                    requireContext(),
                                    binding.edtStartTime,
                                    1,
                                    0,
                                    24
                                )
                                MessageHelper.applyFieldStyle(
                                    requireContext(),
                                    binding.edtEndTime,
                                    1,
                                    0,
                                    24
                                )
                            }
                        }
                    }
                }
                // appliedCount is parsed as text, and a non-numeric value counts as 0 before it is
                // passed on. The lowercased applied string is appended after a single space.
                target.layoutBottomSheetDorteRexBinding.txtApplied.text =
                    MessageHelper.getCharCountSuffix(target.appliedCount.toIntOrNull() ?: 0) + " " + target.resources.getString(
                        R.string.APPLIED
                    ).lowercase(
                        Locale.ROOT
                    )

            }

            if (target.callerName == SessionTagFilterFragment::class.java.simpleName) {
                target.filterCount = 0

                // Every track, speaker and tag entry is unselected, and the three adapters then
                // receive empty lists, so the model and the displayed chips are both cleared.
                for (i in target.sessionFilterTracklist) {
                    i.selected = false
                }
                for (i in target.sessionFilterSpeakerlist) {
                    i.selected = false
                }
                for (i in target.sessionFilterTaglist) {
                    i.selected = false
                }
                target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.removeAllTabs()
                target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.setupWithViewPager(target.layoutBottomSheetDorteRexBinding.filterViewPager)
                target.setupViewPager(target.layoutBottomSheetDorteRexBinding.filterViewPager, target.layoutBottomSheetDorteRexBinding.tabLayoutFilter)
                target.tagAdapter.updateTags(ArrayList())
                target.speakerAdapter.updateItems(ArrayList())
                target.trackAdapter.updateItems(ArrayList())
                target.filterListener.onFiltersCleared()
            }

            if (target.callerName == PeopleHostFragment::class.java.simpleName) {
                target.filterCount = 0
                target.selectedFilters?.clear()
                // Listeners receive an empty map and a count of 0 together with the current texts
                // of tabs 0 and 1. A missing tab gives the text "null", because toString is called
                // on a null value.
                target.filterChangeListener?.onFilterChanged(
                    java.util.HashMap(),
                    0,
                    target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(0)?.text.toString(),
                    target.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(1)?.text.toString()
                )
                target.peopleAdapter?.clearSelection()
                // Each count badge is reset to "0" and hidden, so no stale count is shown when the
                // filters are later reopened.
                for (i in target.countViews) {
                    i.text = "0"
                    i.visibility = View.GONE
                }
                target.filterListener.onFiltersCleared()

            }
        }
        19 -> {
            target as SheetDialogFragment
            target.dismiss()
        }
        20 -> {
            target as ConfirmationSheetFragment
            target.dismiss()
        }
        21 -> {
            target as PopupSheetFragment
            // The sheet closes only when the close button is fully opaque, so taps made while it
            // is still fading in are ignored.
            if (target.layoutBottomSheetBinding.closeButton.alpha >= 1f)
                target.dismiss()
        }
        22 -> {
            target as CloseableFragment
            // Finishes the whole host activity rather than just removing the fragment.
            target.requireActivity().finish()
        }
        23 -> {
            target as AttendeeFragment

            val args = Bundle()
            args.putString("AttendeeId", target.attendeeId)

            // The confirm sheet gets the attendee id, with an empty string when it is null, and a
            // fresh selection listener before it is shown.
            ActionSheetFragment.ConfirmDialogFactory.newInstance(AttendeeFragment::class.java.simpleName, 0, "", target.attendeeId ?: "").let {
                it.listener = AttendeeFragment.AttendeeSelectionListener()
                it.show(
                    target.requireActivity().supportFragmentManager,
                    ActionSheetFragment.TAG
                )
            }
            // The action button is disabled for 500 ms after opening the sheet, which prevents a
            // double tap from stacking two sheets. The posted callback re-enables it on the main
            // thread.
            target.binding.actionButton.isEnabled = false
            Handler(Looper.getMainLooper())
                .postDelayed({
                    target.binding.actionButton.isEnabled = true
                }, 500)
        }
        24 -> {
            target as AgendaFragment2

            // Swaps the header for the search bar and focuses the search field. The filter icon
            // uses INVISIBLE rather than GONE when hidden, so it still keeps its space in the
            // layout.
            target.binding.searchLayout.visibility = View.VISIBLE
            target.binding.headerLayout.visibility = View.GONE
            target.binding.edtSearch.requestFocus()
            target.binding.edtSearch.isEnabled = true
            if (target.showFilterIcon)
                target.binding.filterIcon.visibility = View.VISIBLE
            else
                target.binding.filterIcon.visibility = View.INVISIBLE
        }
        25 -> {
            target as ChatFragment
            // Removes the selected GIF and hides its container. The send button then stays visible
            // only if the trimmed message text is non-empty; for example, "  " trims to "" and
            // hides it.
            target.fragmentBinding.gifView.setMedia(null)
            target.fragmentBinding.gifContainer.visibility = View.GONE
            val msg = target.fragmentBinding.messageBox.edtMessage.text?.toString()?.trim()
            if (!msg.isNullOrEmpty() && msg.isNotEmpty())
                target.fragmentBinding.messageBox.sendButton.visibility = View.VISIBLE
            else
                target.fragmentBinding.messageBox.sendButton.visibility = View.GONE
        }
        26 -> {
            target as CommentsFragment
            // A null contestItem or likes counts as zero likes. With zero likes nothing is logged
            // or shown.
            if ((target.contestItem?.likes ?: 0) > 0) {
                // The event bundle is sent empty, and the action and post id travel in the JSON
                // object.
                val eventProperties = Bundle()
                val jsonObject = JSONObject().also {
                    it.put("action", "like")
                    it.put("post id", target.contestItem?.id)
                }
                AnalyticsHelper().logEvent2(
                    target.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "enagage with post",
                    CommentsFragment::class.java.simpleName,
                    eventProperties, jsonObject
                )
                // The contest item id must be non-null at this point, or the !! operator throws.
                // The dialog is shown only when the fragment manager is available.
                val dialog = CommentsDialogFragment.newInstance(target.contestItem?.id!!, true, target.navigateResponse)
                target.fragmentManager?.let {
                    dialog.show(it, CommentsDialogFragment.TAG)
                }
            }
        }
        27 -> {
            target as ContestCommentFragment
            // The pending flag is set before either path runs, so it is already true when
            // checkPermission or proceed executes. checkPermission is used from API 23 (M) onward,
            // and proceed is called directly below that level.
            target.isActionPending = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.checkPermission(true)
            } else {
                target.proceed()
            }
        }
        28 -> {
            target as BaseErrorFragment
            // With no network connection no dialog opens, and a no-internet message is shown on
            // the activity's decor view instead.
            if (NetworkUtils.isConnected(target.requireContext())) {
                when (target.syncState) {
                // Both RE_SYNC_REQUIRED and SYNC_REQUIRED log the same click event and open the
                // sync dialog with the current state and the fragment itself.
                Common.SyncCalendarState.RE_SYNC_REQUIRED -> {
                    target.trackEvent("click sync calendar", target.screenName, target.sectionName)
                    CalendarSyncDialogFragment.CalendarSyncDialogFactory.newInstance(
                        target.syncState,
                        target
                    ).show(
                        (target.activity as FragmentActivity).supportFragmentManager,
                        CalendarSyncDialogFragment.TAG
                    )
                }
                Common.SyncCalendarState.SYNC_REQUIRED -> {
                    target.trackEvent("click sync calendar", target.screenName, target.sectionName)
                    CalendarSyncDialogFragment.CalendarSyncDialogFactory.newInstance(
                        target.syncState,
                        target
                    ).show(
                        (target.activity as FragmentActivity).supportFragmentManager,
                        CalendarSyncDialogFragment.TAG
                    )
                }
                // DISABLED and ALREADY_IN_SYNC open the status dialog without tracking. Any other
                // state does nothing.
                Common.SyncCalendarState.DISABLED -> {
                    CalendarSyncStatusDialog().apply {
                        syncState = target.syncState
                        show(
                            (target.activity as FragmentActivity).supportFragmentManager,
                            CalendarSyncStatusDialog.TAG
                        )
                    }
                }
                Common.SyncCalendarState.ALREADY_IN_SYNC -> {
                    CalendarSyncStatusDialog().apply {
                        syncState = target.syncState
                        show(
                            (target.activity as FragmentActivity).supportFragmentManager,
                            CalendarSyncStatusDialog.TAG
                        )
                    }
                }
                else -> {

                }
            }
            }else{
                MessageHelper.showMessage(
                   target.requireActivity(),
                    target.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                    target.requireActivity().window.decorView as ViewGroup
                )
            }

        }
        else -> {
            // Reached for any kind outside 0 to 28. Calendar.add rolls the year over, so December
            // advances to January of the next year before the calendar is rebuilt.
            target as CalendarView
            target.calendar.add(Calendar.MONTH, 1)
            target.setupCalendar()
        }
        }
    }
}
