package app.time

import android.content.Context
import app.datetime.DateTimeUtils
import java.util.Date
import java.util.concurrent.TimeUnit

object TimeFormatter {

    /**
     * Parses in the event locale and the user's time zone, like DateTimeUtils.convertDateToMillis,
     * but gives null instead of throwing when the text does not match the pattern.
     */
    fun parseDate(context: Context, date: String, pattern: String): Date? {
        return try {
            Date(DateTimeUtils.convertDateToMillis(context, date, pattern))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whole minutes from now until startTimeMillis, rounded down; negative once the start has
     * passed.
     */
    fun minutesUntil(startTimeMillis: Long): Long =
        TimeUnit.MILLISECONDS.toMinutes(startTimeMillis - System.currentTimeMillis())
}
