/*
 * Applies one page of the event list response to the activity. A response without data is ignored,
 * so the loading flag and the refresh spinner stay as they were. With data, it ends the loading
 * state and notes whether more pages exist. Page 1 rebuilds both lists, sets the empty-state text
 * and, while countsLoaded is false, fills the filter counts; later pages append to the all-events
 * list. Every received item then goes to the scroll listener's addItems.
 */
package app.eventlist2

import android.view.View
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import com.torritra.ui.activity.event_list.EventListActivity

class EventListResponseHandler(val eventListActivity: EventListActivity) : (CommonResponse<EventListResponse>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<EventListResponse>) {

        val success = commonResponse.success
        val eventListResponse: EventListResponse? = success?.data

        if (eventListResponse != null) {
            // Clearing isLoading lets EventListScrollListener request the next page again.
            eventListActivity.isLoading = false
            eventListActivity.binding.swipeRefresh.isRefreshing = false
            eventListActivity.binding.allEventRecyclerView.hideShimmer()
            eventListActivity.binding.ongoingEventRecyclerView.hideShimmer()
            eventListActivity.binding.chipGroup.visibility = View.VISIBLE

            // Example: page 3 with totalPage 3 stops further paging; a missing totalPage counts as
            // 0, so any page stops paging.
            if (eventListActivity.page >= (eventListResponse.totalPage ?: 0)) {
                eventListActivity.hasNextPage = false
            }

            if (eventListActivity.page == 1) {

                // Ongoing events are loaded only with page 1 and are appended to the adapter's
                // current list without clearing it first; e.g. 2 existing plus 3 new notifies
                // positions 2 to 4.
                eventListActivity.ongoingAdapter?.apply {
                    eventListResponse.ongoingEventList?.let {
                        events?.addAll(it)
                        notifyItemRangeInserted((events?.size ?: 0) - it.size, it.size)
                    }
                }

                // The all-events list is replaced on page 1, and the adapter's eventType is set to
                // the current filter before the full redraw.
                eventListActivity.allEventsAdapter?.apply {
                    val eventList: List<EventListItem>? = eventListResponse.eventList
                    val eventType = eventListActivity.eventType
                    events?.clear()
                    this.eventType = eventType
                    eventList?.let { events?.addAll(it) }
                    notifyDataSetChanged()
                }
                // Whether the list or the no-data label is shown depends only on the page-1 event
                // list, not on the ongoing list.
                if ((eventListResponse.eventList?.size ?: 0) > 0) {
                    eventListActivity.binding.allEventRecyclerView.visibility = View.VISIBLE
                    eventListActivity.binding.tvNoData.visibility = View.GONE
                } else {
                    eventListActivity.binding.allEventRecyclerView.visibility = View.GONE
                    eventListActivity.binding.tvNoData.visibility = View.VISIBLE

                    // The ALL filter gets a fixed message; other filters fill NO_EVENTS_LIST_HERE
                    // with the lowercase, trimmed filter label, and any name other than UPCOMING
                    // or ONGOING uses the past label.
                    when {
                        eventListActivity.eventType.name == "ALL" -> {
                            eventListActivity.binding.tvNoData.text = eventListActivity.resources.getString(R.string.NO_EVENTS_HERE)
                        }
                        else -> {
                            eventListActivity.binding.tvNoData.text =
                                eventListActivity.resources.getString(
                                    R.string.NO_EVENTS_LIST_HERE,
                                    when (eventListActivity.eventType.name) {
                                        "ALL" -> eventListActivity.resources.getString(R.string.ALL)
                                        "UPCOMING" -> eventListActivity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL).lowercase().trim()
                                        "ONGOING" -> eventListActivity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL).lowercase().trim()
                                        else -> eventListActivity.resources.getString(R.string.EVENT_TITLE_PAST).lowercase().trim()
                                    }
                                )
                        }
                    }
                }
                // Counts are taken from a page-1 response only while countsLoaded is false; once
                // it is set, later page-1 responses leave the labels as they are. A missing count
                // shows as 0.
                if (!eventListActivity.countsLoaded) {
                    val totalCount = eventListResponse.totalCount ?: 0
                    val upcomingCount = eventListResponse.upcomingCount ?: 0
                    val ongoingCount = eventListResponse.ongoingCount ?: 0
                    val pastCount = eventListResponse.endedcount ?: 0

                    eventListActivity.countsLoaded = true

                    // Each label is the resource text plus, in parentheses, the count as formatted
                    // by MessageHelper.getCharCountSuffix.
                    eventListActivity.binding.tvAll.text = eventListActivity.resources.getString(R.string.ALL_MULTI_EVENT_LABEL) + " (" + MessageHelper.getCharCountSuffix(totalCount) + ")"
                    eventListActivity.binding.tvPast.text = eventListActivity.resources.getString(R.string.EVENT_TITLE_PAST) + " (" + MessageHelper.getCharCountSuffix(pastCount) + ")"
                    eventListActivity.binding.tvUpcoming.text = eventListActivity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL) + " (" + MessageHelper.getCharCountSuffix(upcomingCount) + ")"
                    eventListActivity.binding.tvOngoing.text = eventListActivity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL) + " (" + MessageHelper.getCharCountSuffix(ongoingCount) + ")"
                    // The ongoing section and its tag are shown only when the reported
                    // ongoingCount is above zero, and this is decided together with the counts.
                    if ((eventListResponse.ongoingCount ?: 0) > 0) {
                        eventListActivity.binding.ongoingEventRecyclerView.visibility = View.VISIBLE
                        eventListActivity.binding.tvOngoingTag.visibility = View.VISIBLE
                    } else {
                        eventListActivity.binding.ongoingEventRecyclerView.visibility = View.GONE
                        eventListActivity.binding.tvOngoingTag.visibility = View.GONE
                    }
                }
            } else {
                // Later pages append to the all-events list, and the inserted range starts at the
                // old size; e.g. 20 loaded plus 10 new notifies positions 20 to 29.
                eventListActivity.allEventsAdapter?.apply {
                    eventType = eventListActivity.eventType
                    eventListResponse.eventList?.let {
                        events?.addAll(it)
                        notifyItemRangeInserted((events?.size ?: 0) - it.size, it.size)
                    }
                }
            }

            // Both lists from each response that has data go to addItems, which saves them through
            // the activity's view model.
            eventListResponse.ongoingEventList?.let { eventListActivity.scrollListener.addItems(it) }
            eventListResponse.eventList?.let { eventListActivity.scrollListener.addItems(it) }
        }

    }
}
