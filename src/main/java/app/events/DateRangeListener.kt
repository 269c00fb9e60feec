/*
 * Records the date range chosen in ExhibitorFilterFragment on LoungeFragment's
 * selectedLoungeDateForFilter, replacing any earlier choice, then prints the first two entries as
 * formatted timestamps.
 */
package app.events

import app.datetime.DateTimeUtils
import app.meeting.scheduling.ExhibitorFilterFragment

class DateRangeListener(val fragment: LoungeFragment) : ExhibitorFilterFragment.SubCategorySelectListener {
    override fun onSubCategorySelected(categorySelectedList: java.util.ArrayList<String>) {

        // Clearing first means an empty selection removes the date filter.
        fragment.selectedLoungeDateForFilter.clear()
        if (categorySelectedList.isNotEmpty()) {
            fragment.selectedLoungeDateForFilter.addAll(categorySelectedList)
            // A non-empty list must hold at least two numeric strings: index 0 is printed as the
            // start and index 1 as the end.
            val startTimstamp: kotlin.Long = fragment.selectedLoungeDateForFilter[0].toLong()
            println("Start Date =  "+DateTimeUtils.formatTimestamp(startTimstamp,fragment.requireContext(),
                DateTimeUtils.getDateTimeFormat(fragment.requireContext()),true))
            val endTimstamp: kotlin.Long = fragment.selectedLoungeDateForFilter[1].toLong()
            println("End Date =  "+DateTimeUtils.formatTimestamp(endTimstamp,fragment.requireContext(),
                DateTimeUtils.getDateTimeFormat(fragment.requireContext()),true))

        }
    }
}
