/*
 * Handles an attendee search response for SearchActivity by reading and writing the activity's
 * paging fields, lists and binding views directly, so it keeps no state of its own. A response is
 * applied only while the activity has an attendee request pending. A non-empty page clears that
 * flag and fills the result count text. It then switches header, list and no-result views by which
 * of speakers and attendees hold entries. Finally it either builds a fresh AttendeeAdapter on page
 * 0 or appends to the existing one. Page totals are then stored, and loading and shimmer state are
 * reset at the end.
 */
package app.search.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.PeopleHostFragment
import app.ui.AttendeeAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.search.SearchActivity

/**
 * Reads attendeePage, tabIndex, isAllResults and lastSearchQuery from the activity as they stand
 * when the response arrives, and writes the results back to the same activity.
 */
class AttendeesResultHandler(
    val activity: SearchActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be an AttendeeResponse or null; any other type throws
        // ClassCastException here, before any view is touched.
        val response = p1 as AttendeeResponse?
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.rvAttendees.visibility = View.VISIBLE
        // A null response, or one that arrives when no attendee request is pending, skips all
        // result handling and only reaches the loading reset at the end.
        if (activity.isAttendeeRequestPending && response != null) {
            // The server count is stored even when the page has no attendees.
            activity.attendeeCount = response.count
            if (response.attendees.isNotEmpty() && response.attendees.size > 0) {
                // Only a page with entries clears the pending flag; an empty page leaves it set,
                // so a later response is still accepted.
                activity.isAttendeeRequestPending = false
                // Page 0 starts a new result set, so the earlier list is dropped and the results
                // container is shown.
                if (activity.attendeePage == 0) {
                    activity.attendees.clear()
                    activity.binding.attendeeResultsContainer.visibility = View.VISIBLE
                }
                // From here on activity.attendees holds just this page, and the response list must
                // be an ArrayList at runtime or the cast throws. Later pages are accumulated in
                // the adapter's own list instead.
                activity.attendees = response.attendees as ArrayList<Attendees>
                activity.binding.rvAttendees.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                activity.binding.layoutAttendees.visibility = View.VISIBLE
                activity.binding.layoutNoResult.visibility = View.GONE
                // With a query, the count text carries it wrapped in double quotes; without one,
                // the query slot gets an empty string or the delegate label.
                if (activity.lastSearchQuery.isNotEmpty()) {
                    val query = "\"${activity.lastSearchQuery}\""
                    if (activity.isAllResults) {
                        // tabIndex is a running attendee total across pages: starting from 0,
                        // pages of 20 and then 15 leave it at 20 and then 35, and in all-results
                        // mode 3 speakers make the shown totals 23 and then 38.
                        activity.tabIndex += activity.attendees.size
                        val totalSize = activity.speakers.size +
                                activity.tabIndex
                        activity.binding.tvAllResultCount.text =
                            activity.buildResultText(totalSize, query, activity.resources.getString(R.string.ALL))
                    } else {
                        activity.tabIndex += activity.attendees.size
                        activity.binding.tvAttendeeResultCount.text =
                            activity.buildResultText(activity.tabIndex, query, activity.delegateLabel)
                    }
                } else {
                    // As in the query branch, tabIndex is advanced by this page before the total
                    // is computed.
                    if (activity.isAllResults) {
                        activity.tabIndex += activity.attendees.size
                        val totalSize = activity.speakers.size +
                                activity.tabIndex
                        activity.binding.tvAllResultCount.text =
                            activity.buildResultText(totalSize, "", activity.resources.getString(R.string.ALL))
                    } else {
                        // Without a query in attendee-only mode the text is still set, but the
                        // count, the header and the list layout are all hidden.
                        activity.tabIndex += activity.attendees.size
                        activity.binding.tvAttendeeResultCount.text = activity.buildResultText(activity.tabIndex, activity.delegateLabel, activity.delegateLabel)
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.attendeeHeader.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.GONE
                    }
                }
                // In all-results mode the visible sections follow which lists have entries: both
                // empty shows only the no-result view, both filled shows both sections with
                // dividers, and a single filled list shows its own header and hides the other's
                // header.
                if (activity.isAllResults) {
                    if (activity.attendees.size <= 0 && activity.speakers.size <= 0) {
                        activity.binding.layoutNoResult.visibility = View.VISIBLE
                        activity.binding.tvAttendeeResultCount.visibility = View.INVISIBLE
                        activity.binding.layoutAttendees.visibility = View.GONE
                        activity.binding.tvAllResultCount.visibility = View.GONE
                        activity.binding.speakerHeader.visibility = View.GONE
                        activity.binding.layoutSpeakers.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.attendeeHeader.visibility = View.GONE
                    } else if (activity.speakers.size > 0 && activity.attendees.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.VISIBLE
                        activity.binding.speakerHeader.visibility = View.VISIBLE

                        activity.binding.speakerDivider.visibility = View.VISIBLE
                        activity.binding.attendeeDivider.visibility = View.VISIBLE
                    } else if (activity.attendees.size <= 0 && activity.speakers.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.GONE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.GONE
                        activity.binding.speakerHeader.visibility = View.VISIBLE
                    } else if (activity.speakers.size <= 0 && activity.attendees.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.VISIBLE
                        activity.binding.speakerHeader.visibility = View.GONE

                        activity.binding.attendeeDivider.visibility = View.VISIBLE
                    }
                } else {
                    // In attendee-only mode an empty list hides the list itself and shows the
                    // no-result view; otherwise the all-results count is hidden, and the attendee
                    // count and header are shown only when there is a query.
                    if (activity.attendees.size <= 0) {
                        activity.binding.layoutNoResult.visibility = View.VISIBLE
                        activity.binding.tvAttendeeResultCount.visibility = View.INVISIBLE
                        activity.binding.attendeeHeader.visibility = View.GONE
                        activity.binding.rvAttendees.visibility = View.GONE
                    } else {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        if (activity.lastSearchQuery.isNotEmpty()) {
                            activity.binding.tvAttendeeResultCount.visibility = View.VISIBLE
                            activity.binding.attendeeHeader.visibility = View.VISIBLE
                        }

                        activity.binding.tvAllResultCount.visibility = View.GONE
                    }
                }
                // Page 0 gets a new adapter over this page's list; later pages add to that
                // adapter's attendees and redraw the whole list, and nothing is added if no
                // adapter exists yet.
                if (activity.attendeePage == 0) {
                    // NoOpCallback is passed as the action listener, so attendee actions from this
                    // screen trigger nothing here.
                    activity.attendeeAdapter = AttendeeAdapter(activity.attendees, activity, activity, "SearchActivity", NoOpCallback())
                    activity.binding.rvAttendees.adapter = activity.attendeeAdapter
                } else {
                    val adapter = activity.attendeeAdapter
                    if (adapter != null) {
                        adapter.attendees.addAll(activity.attendees)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // An empty page leaves tabIndex unchanged, so the all-results total is recomputed
                // from the speakers count plus the attendees already counted.
                if (activity.lastSearchQuery.isNotEmpty()) {
                    val query = "\"${activity.lastSearchQuery}\""
                    if (activity.isAllResults) {
                        val totalSize = activity.speakers.size +
                                activity.tabIndex
                        activity.binding.tvAllResultCount.text =
                            activity.buildResultText(totalSize, query, activity.resources.getString(R.string.ALL))
                    }
                } else {
                    if (activity.isAllResults) {
                        val totalSize = activity.speakers.size +
                                activity.tabIndex
                        activity.binding.tvAllResultCount.text =
                            activity.buildResultText(totalSize, "", activity.resources.getString(R.string.ALL))
                    }
                }
                // Same section rules as above, but judged on whatever attendee list the activity
                // already holds, since an empty page neither clears nor replaces it.
                if (activity.isAllResults) {
                    if (activity.attendees.size <= 0 && activity.speakers.size <= 0) {
                        activity.binding.layoutNoResult.visibility = View.VISIBLE
                        activity.binding.tvAttendeeResultCount.visibility = View.INVISIBLE
                        activity.binding.layoutAttendees.visibility = View.GONE
                        activity.binding.tvAllResultCount.visibility = View.GONE
                        activity.binding.speakerHeader.visibility = View.GONE
                        activity.binding.layoutSpeakers.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.attendeeHeader.visibility = View.GONE
                    } else if (activity.speakers.size > 0 && activity.attendees.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.VISIBLE
                        activity.binding.speakerHeader.visibility = View.VISIBLE
                    } else if (activity.attendees.size <= 0 && activity.speakers.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.GONE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.GONE
                        activity.binding.speakerHeader.visibility = View.VISIBLE
                    } else if (activity.speakers.size <= 0 && activity.attendees.size > 0) {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.GONE
                        activity.binding.layoutAttendees.visibility = View.VISIBLE
                        activity.binding.layoutSpeakers.visibility = View.VISIBLE
                        activity.binding.tvAllResultCount.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.VISIBLE
                        activity.binding.speakerHeader.visibility = View.GONE
                    }
                } else {
                    // Unlike the non-empty branch, the attendee count and header are shown here
                    // whenever the list has entries, with or without a query.
                    if (activity.attendees.size <= 0) {
                        activity.binding.layoutNoResult.visibility = View.VISIBLE
                        activity.binding.tvAttendeeResultCount.visibility = View.INVISIBLE
                        activity.binding.attendeeHeader.visibility = View.GONE
                        activity.binding.rvAttendees.visibility = View.GONE
                    } else {
                        activity.binding.layoutNoResult.visibility = View.GONE
                        activity.binding.tvAttendeeResultCount.visibility = View.VISIBLE
                        activity.binding.attendeeHeader.visibility = View.VISIBLE

                        activity.binding.tvAllResultCount.visibility = View.GONE
                    }
                }
            }
            /* STORING TOTAL PAGES VALUE */
            if (activity.cameFrom == PeopleHostFragment::class.java.simpleName) {
                activity.attendeeLastPage = 0
                try {
                    if (response.totalPages != 0) {
                        activity.attendeeLastPage = response.totalPages
                    }
                } catch (e: Exception) { }
            } else {
                if (activity.attendeePage == 0) {
                    activity.totalPages = 0
                    try {
                        if (response.totalPages != 0) {
                            activity.totalPages = response.totalPages
                        }
                    } catch (e: Exception) { }
                }
            }
        }
        // Runs for every call that gets this far, including ignored or null responses, so the
        // loading flag and shimmer are cleared either way.
        activity.isLoading = false
        activity.binding.rvAttendees.hideShimmerAdapter()
    }
}
