/*
 * Drives paging for the event list. On each scroll change it checks whether the scroll view's last
 * child sits exactly at the bottom edge. If it does, a next page exists and no load is running, it
 * increases the activity's page and calls fetchEvents. EventListResponseHandler later clears
 * isLoading and updates hasNextPage, which lets the next request through.
 */
package app.eventlist2

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity

class EventListScrollListener(val activity: EventListActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {

        var view = activity.binding.scrollView.getChildAt(activity.binding.scrollView.childCount - 1) as View
        // diff is 0 only when the bottom of the content lines up exactly with the bottom of the
        // visible area; e.g. child bottom 2000, scrollY 1200 and height 800 give 0.
        val diff = view.bottom - (activity.binding.scrollView.scrollY + activity.binding.scrollView.height)
        if(diff == 0) {
            // your pagination code
            activity.apply {
                activity.visibleItemCount = layoutManager?.childCount ?: 0
                totalItemCount = layoutManager?.itemCount ?: 0
                val pastVisiblesItems = layoutManager?.findFirstVisibleItemPosition() ?: 0

                if (!isLoading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (hasNextPage) {
                            if (!isLoading) {
                                // isLoading is set before the fetch, so further scroll events do
                                // not start a second request for the same page.
                                isLoading = true
                                page++
                                fetchEvents(eventType, false)
                            }
                        }
                    }
                }
            }
        }

    }

    /** Keeps the loaded events on the device, where the home screen's event drawer reads them. */
    fun addItems(items: List<EventListItem>) {
        activity.eventListViewModel.saveEventList(items)
    }
}
