package app.utils

import android.content.Context
import app.datetime.DateTimeUtils

/** A session's start or end time in the given format ("hh:mm a"…), in the user's time zone. */
fun getSessionTime(timeInMillis: Long, format: String, context: Context): String =
    DateTimeUtils.formatTimestamp(timeInMillis, context, format, true)

/** A date in the given format; with changeTimeZone, in the user's time zone instead of the device's. */
fun getsDate(timeInMillis: Long, context: Context, format: String, changeTimeZone: Boolean): String =
    DateTimeUtils.formatTimestamp(timeInMillis, context, format, changeTimeZone)
