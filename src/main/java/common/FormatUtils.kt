package common

import android.content.Context
import android.text.format.DateUtils
import com.torritra.cxfssummit.R
import kotlin.math.roundToInt

object FormatUtils {

    /**
     * Relative age of a post in the device locale, e.g. "5 min. ago" or "2 hr. ago". Under a
     * minute, or a time in the future, gives "Just now"; anything older than a week shows its date.
     */
    fun formatTimeAgo(timeInMillis: Long, context: Context): String {
        val now = System.currentTimeMillis()
        if (now - timeInMillis < DateUtils.MINUTE_IN_MILLIS) return context.getString(R.string.JUST_NOW)
        return DateUtils.getRelativeTimeSpanString(
            timeInMillis,
            now,
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()
    }

    /** Rounds a poll percentage to the nearest whole number, halves up. */
    fun roundPercent(value: Double): Int = value.roundToInt()
}
