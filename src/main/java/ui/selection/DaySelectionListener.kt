/*
 * Passes clicks on picked-day items to the bar's day listener and ignores every other item type.
 */
package ui.selection

import baseadapter.OnItemClickListener
import dataholder.PickedDay

internal class DaySelectionListener(private val view: MultipleDaysSelectionBarView) :
    OnItemClickListener {
    override fun <DH : Any> onItemClicked(holder: DH) {
        if (holder is PickedDay) view.daySelectedListener?.invoke(holder.day)
    }
}
