/*
 * Runs when the exhibitor filter's Apply is pressed: shows the filter bar only if an organisation
 * or date is selected, shows how many filters are active, and reloads lounges from the first page.
 */
package app.events

import android.view.View
import app.meeting.scheduling.ExhibitorFilterFragment

class LoungeCountUpdater(val fragment: LoungeFragment) : ExhibitorFilterFragment.ApplyListener {
    override fun onApplyClicked() {
        if (fragment.selectedOrgIds.isEmpty() && fragment.selectedLoungeDateForFilter.isEmpty()) {
            fragment.getBinding().filterContainer.visibility = View.GONE
        } else {
            fragment.getBinding().filterContainer.visibility = View.VISIBLE
        }
        // The date range counts as a single filter
        var count:Int=0
        // For example, three organisation IDs plus a date range give 4.
        if(fragment.selectedLoungeDateForFilter.size>0){
            count = 1 + fragment.selectedOrgIds.size
        }else{
            count = fragment.selectedOrgIds.size
        }

        fragment.getBinding().filterCount.text = count.toString()

        // Paging state and loaded tables are reset before loadLounges, so results are fetched from
        // page 1 into an empty list.
        fragment.currentPage = 1
        fragment.totalPages = 0
        fragment.isLastPage = false
        fragment.isLoading = false
        if (!fragment.loungeTables.isEmpty()) {
            fragment.loungeTables.clear()
        }
        fragment.loadLounges(fragment.showActiveTables)
    }
}
