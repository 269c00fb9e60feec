/*
 * Reacts to radio-button selections for three screens chosen by tab: 0 for SearchActivity, 1 for
 * AgendaFragment and any other value for SpeakerListFragment, with owner cast to that type. Each
 * branch ignores changes whose button is not pressed, so only user taps act. On SearchActivity it
 * switches which result sections are visible and recomputes the shown count. On the fragments it
 * hides the keyboard, resets paging state, picks the new filter from the button id and starts a
 * fresh load.
 */
package app.search.callbacks

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.datetime.ViewUtils
import app.events.AgendaFragment
import app.events.PeopleHostFragment
import app.events.SpeakerListFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity

/**
 * owner must match tab, or the cast in that branch throws ClassCastException.
 */
class CheckedChangeListener2(
    val tab: Int,
    val owner: Any
) : RadioGroup.OnCheckedChangeListener {
    @Suppress("DEPRECATION")
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (tab) {
            0 -> {
                val activity = owner as SearchActivity
                // If no button exists for checkedId, as when the group is cleared, the call ends
                // here.
                val selectedBtn = group.findViewById<RadioButton>(checkedId) ?: return
                if (selectedBtn.isPressed) {
                    when {
                        selectedBtn.id == activity.binding.radioAll.id -> {
                            activity.binding.layoutSpeakers.visibility = View.VISIBLE
                            activity.binding.layoutAttendees.visibility = View.VISIBLE
                        }
                        selectedBtn.id == activity.binding.radioSpeakers.id -> {
                            activity.binding.layoutSpeakers.visibility = View.VISIBLE
                            activity.binding.layoutAttendees.visibility = View.GONE
                        }
                        selectedBtn.id == activity.binding.radioAttendees.id -> {
                            activity.binding.layoutSpeakers.visibility = View.GONE
                            activity.binding.layoutAttendees.visibility = View.VISIBLE
                        }
                    }
                    // The count sums itemCount only for sections that are now visible and have an
                    // adapter: with 4 speakers and 12 attendees, radioAll gives 16 and
                    // radioSpeakers gives 4.
                    val s = selectedBtn.text.toString()
                    val speakerCount = if (activity.binding.layoutSpeakers.visibility == View.VISIBLE && activity.binding.rvSpeakers.adapter != null) {
                        activity.binding.rvSpeakers.adapter!!.itemCount
                    } else {
                        0
                    }
                    val attendeeCount = if (activity.binding.layoutAttendees.visibility == View.VISIBLE && activity.binding.rvAttendees.adapter != null) {
                        activity.binding.rvAttendees.adapter!!.itemCount
                    } else {
                        0
                    }
                    val totalResultCount = speakerCount + attendeeCount
                    // The query comes from the search field's current text, falling back to an
                    // empty string, and the button's own text labels the count.
                    val query = activity.binding.layoutSearchBar.searchView.searchViewEditText?.text?.toString() ?: ""
                    activity.binding.tvSelectedResultCount.text =
                        activity.buildResultText(totalResultCount, query, s)
                    ViewUtils.setButtonChecked(selectedBtn, true)
                    ViewUtils.checkButton(activity.binding.radioGrpSelection, selectedBtn.id)
                }
            }
            1 -> {
                val fragment = owner as AgendaFragment
                val rb = group.findViewById<RadioButton>(checkedId) ?: return
                if (rb.isPressed) {
                    ViewUtils.setButtonChecked(rb, true)
                    ViewUtils.checkButton(group, rb.id)
                    when {
                        fragment.requireActivity() is MainActivity -> {
                            (fragment.requireActivity() as MainActivity).hideKeyboard(fragment.requireContext())
                        }
                        fragment.requireActivity() is ViewAllNavigationActivity -> {
                            (fragment.requireActivity() as ViewAllNavigationActivity).hideKeyboard(fragment.requireContext())
                        }
                    }
                    // A filter change restarts paging from offset and page 0, with loading flags
                    // cleared before the fetch.
                    if (fragment.selectedIds.isNotEmpty()) fragment.selectedIds.clear()
                    fragment.offset = 0
                    fragment.page = 0
                    fragment.isLoading = false
                    fragment.isLoaded = false
                    // Button ids are treated as 1-based positions in members: id 3 selects
                    // members[2], and an id beyond the list throws.
                    fragment.memberId = fragment.members[checkedId - 1].id
                    // The chosen member is mirrored to a PeopleHostFragment parent; when there is
                    // no parent, nothing is copied.
                    val parentFragment = fragment.parentFragment as PeopleHostFragment?
                    parentFragment?.memberId = fragment.memberId
                    fragment.fetchData(false)
                }
            }
            else -> {
                val fragment = owner as SpeakerListFragment
                val radioButton = group.findViewById<RadioButton>(checkedId) ?: return
                if (radioButton.isPressed) {
                    ViewUtils.setButtonChecked(radioButton, true)
                    ViewUtils.checkButton(group, radioButton.id)
                    when {
                        fragment.requireActivity() is MainActivity -> {
                            (fragment.requireActivity() as MainActivity).hideKeyboard(fragment.requireContext())
                        }
                        fragment.requireActivity() is ViewAllNavigationActivity -> {
                            (fragment.requireActivity() as ViewAllNavigationActivity).hideKeyboard(fragment.requireContext())
                        }
                    }
                    // Speaker paging restarts at page 1, and the old speakers and category filter
                    // are cleared before new ids are collected.
                    fragment.currentPage = 1
                    fragment.totalPages = 0
                    fragment.isLoading = false
                    fragment.hasMorePages = false
                    fragment.speakers.clear()
                    fragment.categoryIds.clear()
                    // The same 1-based mapping applies. If the group at checkedId - 1 is named
                    // with the ALL string, every group with a non-empty id is added, that one
                    // included; otherwise only that group's own id is added.
                    val targetCategoryIndex = checkedId - 1
                    if (fragment.memberGroups.size > targetCategoryIndex &&
                        !fragment.memberGroups[targetCategoryIndex].name.isNullOrEmpty() &&
                        fragment.memberGroups[targetCategoryIndex].name == fragment.getString(R.string.ALL)
                    ) {
                        for (category in fragment.memberGroups.indices) {
                            if (!fragment.memberGroups[category].id.isNullOrEmpty()) {
                                fragment.categoryIds.add(fragment.memberGroups[category].id)
                            }
                        }
                    } else {
                        // An index past the end of memberGroups adds nothing, so loadSpeakers runs
                        // with an empty category list.
                        if (fragment.memberGroups.size > targetCategoryIndex) {
                            if (!fragment.memberGroups[targetCategoryIndex].id.isNullOrEmpty()) {
                                fragment.categoryIds.add(fragment.memberGroups[targetCategoryIndex].id)
                            }
                        }
                    }
                    fragment.loadSpeakers()
                }
            }
        }
    }
}
