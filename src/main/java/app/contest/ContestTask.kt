/*
 * A Runnable that carries one of five deferred actions, chosen by kind, on a target cast to the
 * type that kind expects. Kind 0 triggers back navigation from a ContestListFragment. Kind 1
 * reruns an EventFeedsFragment search once its delay has passed. Kind 2 sends an
 * ExhibitorCentralActivity to EXHIBITOR_CENTRAL, and kind 3 calls refresh on a RefreshController.
 * Any other kind builds a SessionInitApiRequest from a SlotsViewHolder's fragment and passes it to
 * that fragment's session view model.
 */
package app.contest

import app.exhibitor.ExhibitorCtaFragment
import app.refresh.RefreshController
import com.torritra.common.AppFragmentState
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import feeds.EventFeedsFragment
import session.ui.SlotsViewHolder
import app.time.TimeFormatter
import android.os.Bundle

/**
 * target is nullable, but every branch casts it to a non-null type, so a null or mismatched target
 * throws.
 */
class ContestTask(val kind:Int, val target: Any?) : Runnable {

    override fun run() {
        // kind selects which deferred action runs on the target
        when(kind){
            0->{
                val fragment = (target as ContestListFragment)
                // The check is needed because requireActivity throws when the fragment is
                // detached.
                if (fragment.isAdded){
                    fragment.requireActivity()?.onBackPressed()
                }
            }
            1->{
                val fragment = target as EventFeedsFragment
                // Fires only when the current time is more than lastUpdateTime + delayMillis -
                // 500. For example, with lastUpdateTime 10000 and delayMillis 1000, the search
                // runs only after 10500. A newer keystroke that moves lastUpdateTime forward makes
                // this run do nothing.
                if (System.currentTimeMillis() > fragment.lastUpdateTime +
                    fragment.delayMillis - 500
                ) {
                    fragment.searchQuery = fragment.binding.searchBar.searchView.searchViewEditText?.text.toString()
                    // Dropping the adapter and resetting the page to 1 makes the search results
                    // start again from the first page.
                    fragment.feedAdapter = null
                    fragment.currentPage = 1
                    fragment.loadFeeds(
                        fragment.searchQuery,
                        fragment.selectedTags,
                        true
                    )
                }
            }
            2->{
                val fragment = target as ExhibitorCtaFragment
                val bundle = Bundle()
                // The page value 1 travels in the bundle under EC_NAVIGATION_PAGE. Navigation
                // happens only while the fragment is added, and its activity must be an
                // ExhibitorCentralActivity or the cast throws.
                bundle.putInt("EC_NAVIGATION_PAGE", 1)
                if (fragment.isAdded){
                    (fragment.requireActivity() as ExhibitorCentralActivity).navigator?.navigate( AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                }
            }

            3->{
                val controller = target as RefreshController
                controller.refresh()

            }
            else->{

                (target as SlotsViewHolder).apply {
                    // The reload flag is set and loadedCount is incremented before the request is
                    // built. The incremented value is passed to SessionInitApiRequest together
                    // with 5, so 0 becomes 1 on the first run.
                    fragment.needsReload = true
                    fragment!!.loadedCount++
                    var startTime = fragment!!.selectedDate
                    // By default both bounds are the bare selectedDate, parsed with the date-only
                    // pattern.
                    var endTime=startTime
                    var dateFormat = "yyyy-MM-dd"
                    // When AgendaComponentsStore.timeSlotMode is 1, selectedDate is joined by a space to rangeStart or
                    // rangeEnd. Parsing then uses a 12-hour pattern with AM/PM.
                    if (app.components.AgendaComponentsStore.timeSlotMode == 1){

                        startTime = StringBuilder().append(fragment.selectedDate).append(' ').append(fragment.rangeStart).toString().trim()
                        endTime=StringBuilder().append(fragment.selectedDate).append(' ').append(fragment.rangeEnd).toString().trim()
                        dateFormat = "yyyy-MM-dd hh:mm a"
                    }
                    println("Session start end - $startTime $endTime")
                    var sessionRequest: SessionInitApiRequest

                    // A null start or end, or a date that parseDate cannot parse, passes null for
                    // that bound instead of a time value.
                    sessionRequest  = SessionInitApiRequest(fragment!!.getTimeZoneName(),
                        startTime?.let {
                            TimeFormatter.parseDate(fragment.requireContext(), it,dateFormat)?.time
                        },endTime?.let {
                            TimeFormatter.parseDate(fragment.requireContext(), it,dateFormat)?.time
                        },false,fragment!!.loadedCount,5).also {
                        // isPastSessions is assigned only when showPastSessions is true. Otherwise
                        // it keeps the request's own default.
                        if (fragment!!.showPastSessions)
                            it.isPastSessions  = fragment!!.showPastSessions
                    }
                    fragment!!.getSessionViewModel().loadSessions(
                        sessionRequest)
                }
            }
        }

    }
}
