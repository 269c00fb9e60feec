/*
 * Routes one View.OnClickListener over several screens: the integer kind picks both the type that
 * target is cast to and the action taken, and position is read as an item index, a tab code or an
 * icon mode depending on the kind. Kinds 0 to 5 each have a branch, and every other value falls
 * through to the option-list branch. Each click casts target at once, so a kind paired with a
 * target of another type throws ClassCastException. The handler keeps no state of its own and only
 * reads and writes fields on target.
 */
package app.search.focus

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.chat.conversation.ChatMessagesAdapter
import app.events.AgendaFragment2
import app.events.AttendeeFragment
import app.events.FeedFragment
import app.eventlist.OngoingEventAdapter
import selection.BaseTabbedFragment
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.search.HDSSearchView
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.session.SessionDetailActivity
import survey.MeetingDeclineClickListener

// Shared click listener: [kind] selects how [target] is handled for the clicked [position].
class ClickHandler(
    val position: Int,
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val view = target as HDSSearchView
                // True only when the edit text exists and holds at least one character; a missing
                // edit text counts as empty, so nothing is cleared.
                val isVisible = view.searchViewEditText?.let { editText ->
                    editText.text?.isNotEmpty() == true
                } ?: false

                if (isVisible) {
                    view.searchViewEditText?.setText("")
                    // Here position acts as the icon mode, with the same mapping as
                    // SearchTextWatcher: 0 or 2 restores the search icon, and any other value such
                    // as 1 leaves no end icon.
                    val iconDrawable = if(position == 0 || position == 2){
                        ContextCompat.getDrawable(view.context, R.drawable.ic_hds_search)
                    }else{
                        null
                    }
                    view.setEndIconDrawable(iconDrawable)
                }
            }
            1 -> {
                val callback = target as ((Int) -> Unit)
                // The callback receives the clicked position unchanged.
                callback.invoke(position)            }
            2 -> {
                val activity = target as SessionDetailActivity
                // The action button is disabled for 1000 ms on the main looper, so repeated taps
                // in that window are ignored; the re-enable is posted even when no engagement is
                // found below.
                activity.binding.detailLayout.actionLayout.actionButton.isEnabled = false
                activity.binding.detailLayout.actionLayout.actionButton.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.binding.detailLayout.actionLayout.actionButton.isEnabled = true
                    activity.binding.detailLayout.actionLayout.actionButton.isClickable = true
                }, 1000)
                activity.binding.overlayLayout.overlayView.visibility = View.VISIBLE

                var isPoll = false
                var pollEngPos = 0
                // position selects the engagement to look for: 1 is Chat, 2 is Polls, and 3 is QnA
                // or Q&A. The first matching index becomes pollEngPos, null entries are skipped by
                // the safe call, and any other position finds nothing.
                if (position == 2) {
                    if (activity.engagements != null) {
                        for (i in 0 until activity.engagements!!.size) {
                            if (activity.engagements!![i]?.engagementMetaName == "Polls") {
                                isPoll = true
                                pollEngPos = i
                                break
                            }
                        }
                    }
                } else if (position == 3) {
                    if (activity.engagements != null) {
                        for (i in 0 until activity.engagements!!.size) {
                            if (activity.engagements!![i]?.engagementMetaName == "QnA" || activity.engagements!![i]?.engagementMetaName == "Q&A") {
                                isPoll = true
                                pollEngPos = i
                                break
                            }
                        }
                    }
                } else if (position == 1) {
                    if (activity.engagements != null) {
                        for (i in 0 until activity.engagements!!.size) {
                            if (activity.engagements!![i]?.engagementMetaName == "Chat") {
                                isPoll = true
                                pollEngPos = i
                                break
                            }
                        }
                    }
                }

                // pollEngPos is only used once a match is found, so its default 0 never selects a
                // page on its own.
                if (isPoll) {
                    // If the pager already shows that engagement, its fragment is told it was
                    // reselected instead of the page changing; the fragment type checked follows
                    // the same position code, e.g. position 2 expects a FeedFragment.
                    if (activity.binding.detailLayout.viewPager.currentItem == pollEngPos) {
                        if (activity.binding.detailLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                            val adapter =
                                activity.binding.detailLayout.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter
                            val `object` = adapter.getItem(pollEngPos)
                            if (position == 2) {
                                activity.isFirstLoad2 = true
                                if (`object` is FeedFragment) {
                                    `object`.onReselected()
                                }
                            } else if (position == 3) {
                                activity.isQuizVisible = true
                                if (`object` is AgendaFragment2) {
                                    `object`.onReselected()
                                }
                            } else if (position == 1) {
                                activity.isAudioOnly = true
                                if (`object` is AttendeeFragment) {
                                    `object`.onReselected()
                                }
                            }
                        }
                    } else {
                        // The same flag as in the reselect path is set before currentItem is
                        // changed.
                        if (position == 2) {
                            activity.isFirstLoad2 = true
                        } else if (position == 3) {
                            activity.isQuizVisible = true
                        } else if (position == 1) {
                            activity.isAudioOnly = true
                        }
                        activity.binding.detailLayout.viewPager.currentItem = pollEngPos
                    }
                }
            }
            3 -> {
                val fragment = target as BaseTabbedFragment
                // An item counts as selected if its title is in selectedIds or its own flag is
                // set, and the click toggles both together; selectedIds is keyed by title, so
                // items sharing a title share one entry.
                if (fragment.selectedIds.containsKey(fragment.items[position].title) || fragment.items[position].isSelected) {
                    fragment.items[position].isSelected = false
                    fragment.selectedIds.remove(fragment.items[position].title)
                } else {
                    fragment.items[position].isSelected = true
                    fragment.selectedIds[fragment.items[position].title] = fragment.items[position].id
                }
                // The row is redrawn before selectedPositions and the listener are updated.
                fragment.notifyItemChanged(position)

                if (fragment.items[position].isSelected) {
                    fragment.selectedPositions.add(position)
                    // The listener gets the new size of selectedPositions with ADD or REMOVE; e.g.
                    // with two positions held, selecting another reports 3 and ADD.
                    fragment.selectionListener.onSelectionChanged(fragment.selectedPositions.size, "ADD")
                } else {
                    if (fragment.selectedPositions.size.toString().isNotEmpty()) {
                        fragment.selectedPositions.remove(position)
                    }
                    fragment.selectionListener.onSelectionChanged(fragment.selectedPositions.size, "REMOVE")
                }
            }
            4 -> {
                val adapter = target as ChatMessagesAdapter
                adapter.onAvatarClick.invoke(position)
            }
            5 -> {
                val adapter = target as OngoingEventAdapter
                val events = adapter.events
                // A null events list or a null entry yields no callback.
                val event = events?.get(position) as EventListItem?
                event?.let { adapter.itemClickListener.invoke(event) }
            }
            else -> {
                val decline = target as MeetingDeclineClickListener
                // Every option is cleared before the clicked one is set, so exactly one is
                // selected; the callback receives that option, then the whole list is redrawn.
                decline.options.forEach { option ->  option.isSelected = false }
                decline.options[position].isSelected = true
                decline.onOptionSelected.invoke(decline.options[position])
                decline.notifyDataSetChanged()
            }
        }
    }
}
