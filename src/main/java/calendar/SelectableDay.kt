package calendar

import java.text.DateFormatSymbols
import java.util.Locale

/** A day that a date picker can pick: its year, its month (0 for January) and its day of month. */
data class SelectableDay(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
) {
    /** The day as the days bar shows it when no formatter is set, e.g. "5 Mar 2025". */
    fun label(): String =
        "$dayOfMonth ${DateFormatSymbols.getInstance(Locale.getDefault()).shortMonths[month]} $year"
}
