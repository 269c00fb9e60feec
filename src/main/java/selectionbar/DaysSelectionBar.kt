package selectionbar

import calendar.SelectableDay

/** A date picker's bar of the picked days, which tells when one of them is tapped. */
interface DaysSelectionBar {
    var labelFormatter: ((SelectableDay) -> String)?
    var accessibilityLabelFormatter: ((SelectableDay) -> String)?
    var daySelectedListener: ((SelectableDay) -> Unit)?

    fun updatePickedDays(days: List<SelectableDay>?)
}
