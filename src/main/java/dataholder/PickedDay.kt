package dataholder

import calendar.SelectableDay

/** A picked day in the days bar, with the formatters of its label and of its spoken label. */
data class PickedDay(
    val label: String,
    val day: SelectableDay,
    val dayLabelFormatter: ((SelectableDay) -> String)? = null,
    val dayAccessibilityLabelFormatter: ((SelectableDay) -> String)? = null
) : DataHolder(TYPE) {
    /** The label shown: the formatter's, else the day's own. */
    val shownLabel: String
        get() = dayLabelFormatter?.invoke(day) ?: label

    companion object {
        const val TYPE = 1
    }
}
